/*
 * Lays out the home card's body. The top row holds two date chips for the event's start and end.
 * Below it are four shortcut buttons, each wired to a navigation action built from the same
 * controller. Both dates must be non-null, so a caller holding nullable dates has to unwrap them
 * first.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The start and end dates, then the shortcuts to the about, account, help center and
 * announcements screens.
 */
@Composable
internal fun DateInfoCardsRowContent(navController: NavController, startDate: Date, endDate: Date) {
    // The pattern gives an abbreviated month, the day without a leading zero and a four-digit
    // year. Month names follow the device's default locale. A new formatter is created on each
    // composition, so no instance is shared between threads.
    val format = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
    Column(modifier = Modifier.fillMaxWidth().padding(18.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each chip is built as a function object and invoked straight away.
            DateInfoCardContentSlot(Icons.Filled.DateRange, "Starts ${format.format(startDate)}")()
            DateInfoCardContentSlot(Icons.Filled.Event, "Ends ${format.format(endDate)}")()
        }
        // SpaceBetween puts the first and last shortcuts at the edges and spreads the other two
        // evenly between them.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // The shortcuts appear left to right in the order written below, each with its own
            // navigation action object.
            HomeActionCardContentSlot(Icons.Filled.Info, "About", DateInfoPsciNavigateAction(navController))()
            HomeActionCardContentSlot(Icons.Filled.Person, "Account", DateInfoAccountNavigateAction(navController))()
            HomeActionCardContentSlot(Icons.Filled.SupportAgent, "Help", DateInfoHelpCenterNavigateAction(navController))()
            HomeActionCardContentSlot(Icons.Filled.Campaign, "Updates", DateInfoAnnouncementsNavigateAction(navController))()
        }
    }
}
