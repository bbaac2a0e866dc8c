/*
 * Hosts the hotel tab. It holds four pieces of remembered state: the loading flag, an error
 * message, the loaded content and the selected segment. These are handed to HotelScreenEffect on
 * first composition and to HotelLoadAction on retry, which fill them in. The body is chosen from
 * that state in a fixed order: spinner while loading, an error with a retry button when content is
 * null, and otherwise the info tab or the places list, depending on the segment.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The hotel tab: a header switching between the hotel's info and the places to visit, over the
 * loaded content, a spinner, or a retry when no content came back.
 */
@Composable
fun HotelScreen(service: BuilderService) {
    // This scope is tied to the screen's composition. It is passed to both the initial effect and
    // the retry action, so launched loads share the screen's lifetime.
    val scope = rememberCoroutineScope()
    // Starts true so the spinner, not the error branch, shows before the first fetch has finished.
    val isLoading = remember { mutableStateOf(true) }
    // Stays null unless a load sets it. The error branch then falls back to a generic message.
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val content = remember { mutableStateOf<BuilderHotelContent?>(null) }
    // The default segment is HOTEL_INFO. The selection survives recomposition but not leaving the
    // screen.
    val selectedType = remember { mutableStateOf(HotelContentType.HOTEL_INFO) }

    // The Unit key loads once when the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        // Receives the same state holders that the body reads, so updates made by the load trigger
        // recomposition here.
        HotelScreenEffect(scope, service, isLoading, content, errorMessage)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Color(0xFFFF9500), Color(0xFFFF6B9D))))
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // HotelTypeSelected writes the picked entry into selectedType. That recomposes the
            // screen and switches the branch below without reloading.
            SegmentedControl(
                items = HotelContentType.entries,
                selected = selectedType.value,
                onSelectionChanged = HotelTypeSelected(selectedType),
                content = { HotelTypeLabel(selectedType)(it) }
            )
        }
        // Copied into a local val so that, once the null branch has been passed, the later
        // branches can use hotelContent as non-null. This smart cast is not possible on
        // content.value itself.
        val hotelContent = content.value
        // Branch order matters: isLoading is checked before the null test, so an in-flight retry
        // shows the spinner rather than the stale error.
        when {
            isLoading.value -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = Color(0xFFFF9500))
            }
            // fetchHotelContent gives null on any failure, so no content is what offers the retry.
            hotelContent == null -> Column(
                modifier = Modifier.fillMaxSize().padding(32.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = errorMessage.value ?: "Hotel information is not available right now.",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center
                )
                // The retry gets the same state holders as the initial effect, so it drives the
                // same spinner, error and content states.
                Button(
                    onClick = HotelLoadAction(scope, service, isLoading, errorMessage, content),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFF9500)),
                    content = HotelScreenRetryButtonText.instance
                )
            }
            // Only the info view goes through HotelInfoTabContent. The places view is built inline
            // below.
            selectedType.value == HotelContentType.HOTEL_INFO -> HotelInfoTabContent(hotelContent)()
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The header is a separate first item, so it scrolls together with the place
                // cards.
                item { PlacesToVisitHeader.INSTANCE(this) }
                // A null placesToVisit is treated as an empty list, leaving just the header on
                // screen.
                items(hotelContent.data.placesToVisit ?: emptyList()) { place ->
                    Card(
                        shape = RoundedCornerShape(16.dp),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.2f))
                    ) { PlaceCardContent(place)(this) }
                }
            }
        }
    }
}
