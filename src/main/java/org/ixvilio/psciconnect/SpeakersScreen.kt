/*
 * Shows the speakers in a scaffold with a back button and a refresh action. Three remembered
 * states, loading, error and speakers, are handed as the same objects to the initial load and to
 * every refresh, which update them. The body chooses what to draw from those states.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

/**
 * The speakers list: loaded once on entry, again on each refresh tap. While loading a spinner
 * shows; after a failed load, the message loadSpeakers left.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpeakersScreen(navController: NavController, repository: APIService) {
    // Refresh taps receive this scope. Compose cancels it when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Starts true, so the spinner shows on the first frame before any load has begun.
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val speakers = remember { mutableStateOf<List<Speaker>>(emptyList()) }
    // Keyed on Unit, so this runs once per entry into composition and not on recomposition. It
    // passes the effect's own scope, which is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        launchSpeakersLoad(this, repository, loading, error, speakers)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { SpeakersScreenComposables.title(currentComposer, 0) },
                navigationIcon = { SpeakersScreenNavIcon(navController)() },
                actions = {
                    IconButton(
                        onClick = SpeakersScreenRefreshAction(scope, repository, loading, error, speakers),
                        content = { SpeakersScreenComposables.refreshIcon(currentComposer, 0) }
                    )
                }
            )
        }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            // Order matters: while loading is true, any error message is hidden. The list shows
            // only when neither loading nor error applies, and an empty list gives an empty
            // column.
            when {
                loading.value -> CircularProgressIndicator()
                // The null check in the branch condition makes the !! hold.
                error.value != null -> Text(error.value!!, color = MaterialTheme.colorScheme.error)
                else -> LazyColumn(modifier = Modifier.fillMaxSize(), content = SpeakersListBuilder(speakers))
            }
        }
    }
}
