/*
 * Builds the info screen as a Scaffold. The top bar holds a back icon and two text buttons that
 * navigate by route name. The body is a scrolling column with the banner, the content card and a
 * row of two icon buttons. Those icon buttons open web and mailto URIs through LocalUriHandler.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * The info screen: banner, content card and the website/email icons. The bar leads back, to the
 * speakers list and to About (the "psci" tab).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoScreen(navController: NavController) {
    // Read once here and captured by the two URL actions below. It cannot be read from inside a
    // click callback because it is a composition local.
    val uriHandler = LocalUriHandler.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = InfoScreenTitle.instance,
                navigationIcon = { InfoScreenNavigationIcon(navController)() },
                actions = {
                    TextButton(onClick = { navController.navigate("speakers") }) {
                        Text("Speakers", color = MaterialTheme.colorScheme.onSurface)
                    }
                    TextButton(onClick = { navController.navigate("psci") }, content = InfoScreenAboutButtonText.instance)
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            PSCIHeaderBannerContent()()
            InfoContentCardRestart()()
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                // One button gets an https URI and the other a mailto URI. The handler picks the
                // app for each, such as a browser or a mail client.
                SocialIconButtonRestart(Icons.Default.Language, PrimaryUrlAction(uriHandler, "https://psciconnect.example"))()
                SocialIconButtonRestart(Icons.Default.Email, SecondaryUrlAction(uriHandler, "mailto:support@psciconnect.example"))()
            }
        }
    }
}
