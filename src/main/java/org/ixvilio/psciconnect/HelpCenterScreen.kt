/*
 * Builds the help center as one scrolling column under a top bar. It holds an FAQ card built from
 * the faqs list, then the emergency contacts and contact sections. Each helper object is
 * constructed and invoked on the spot, and onBack is the only input the screen takes.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Questions about the app itself, each answered with where the screen or control is.
private val faqs = listOf(
    "Where do I find the sessions?" to "Open the Schedule tab; the day buttons and filters narrow the list, and tapping a session shows its details.",
    "How do I get reminders before sessions?" to "Open Account and turn on the session reminders; you are notified 15 minutes before each upcoming session.",
    "Where is the hotel information?" to "The Hotel tab lists the hotel, its amenities, booking and places to visit nearby.",
    "How do I change my profile?" to "Open Account and tap Edit; your changes are saved when you tap Save."
)

/**
 * The help center: the FAQ, the emergency numbers and the organisers' contacts. Back and the bar's
 * action both call onBack.
 */
@Composable
fun HelpCenterScreen(onBack: () -> Unit) {
    // The column applies the Scaffold's inner padding before verticalScroll, so the scroll area
    // starts below the top bar. The 16dp padding comes after it and so scrolls with the content.
    Scaffold(topBar = { HelpCenterTopBarContent(onBack)() }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(
                        "Frequently Asked Questions",
                        modifier = Modifier.padding(vertical = 8.dp),
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold
                    )
                    // The FAQ shows in faqs order. Every item starts collapsed, and index == 0 is
                    // true only for the first pair.
                    faqs.forEachIndexed { index, (question, answer) ->
                        FAQItemContent(question, answer, false, index == 0)()
                    }
                }
            }
            // These two sections follow the FAQ card in this fixed order, 16dp apart like all
            // children of the column.
            EmergencyContactsSectionContent()()
            ContactSectionContent()()
        }
    }
}
