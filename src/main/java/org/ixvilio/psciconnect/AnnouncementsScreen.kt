/*
 * Loads the announcements once when the screen enters composition. It then shows one of three
 * states: a spinner while nothing has arrived, a grey message for an empty result, or a scrolling
 * list of white cards. The top bar's back button pops this screen off the navigation stack.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

/**
 * Every announcement that has not expired; fetchAnnouncements drops the expired ones.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AnnouncementsScreen(navController: NavController) {
    // null means "not loaded yet" and is kept separate from an empty list, which means "loaded,
    // nothing to show". remember keeps the value across recompositions, but leaving composition
    // drops it, so the next visit fetches again.
    val announcements = remember { mutableStateOf<List<Announcement>?>(null) }
    // The Unit key runs this once per entry into composition. The coroutine is cancelled if the
    // screen leaves before the fetch returns.
    LaunchedEffect(Unit) {
        announcements.value = BuilderService.shared.fetchAnnouncements()
    }
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text("Announcements") },
            navigationIcon = {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }
        )
        // Reading the state into a local lets the when branches smart-cast it to a non-null list;
        // a MutableState property cannot be smart-cast.
        val list = announcements.value
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            when {
                list == null -> CircularProgressIndicator(color = Color(0xFFFF9500))
                list.isEmpty() -> Text(text = "No announcements", color = Color.Gray, fontSize = 14.sp)
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Each card body is built for its announcement and then invoked with the
                    // Card's column scope as its receiver.
                    items(list) { announcement ->
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            colors = CardDefaults.cardColors(containerColor = Color.White)
                        ) { AnnouncementCardContent(announcement)(this) }
                    }
                }
            }
        }
    }
}
