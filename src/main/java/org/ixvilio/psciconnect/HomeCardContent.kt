/*
 * Builds the body of the home card: an event-status section on top, a thin light divider, then a
 * row of date info cards. The status section picks one of three cards from the flags passed in,
 * and only the countdown variant reads venue coordinates from the observed UI state.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.state.HomeUiState
import java.util.Date

internal class HomeCardContent(
    private val isEnded: Boolean,
    private val navController: NavController,
    private val isLive: Boolean,
    private val remainingDays: Int,
    private val enabled: Boolean,
    private val remainingMillis: Long,
    private val startDate: Date,
    private val endDate: Date,
    private val uiState: State<HomeUiState>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Event status section
            when {
                // isEnded is checked before isLive, so if both flags are true the ended card is
                // shown.
                isEnded -> EventEndedCardContentSlot(navController)()
                isLive -> EventLiveCardContentSlot(navController)()
                else -> {
                    // Pass hotel coordinates to countdown card for location
                    val coordinates = uiState.value.venueCoordinates
                    // Negative day counts are clamped to zero, so -3 is shown as 0. Reading
                    // uiState.value during composition makes this block recompose when the
                    // coordinates change.
                    EventCountdownCardContentSlot(maxOf(0, remainingDays), enabled, remainingMillis, navController, coordinates)()
                }
            }

            // Divider
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 18.dp, vertical = 0.dp),
                color = Color(0xFFE5E5E5) // Very subtle divider
            )

            // Date information section
            DateInfoCardsRowContentSlot(navController, startDate, endDate)()
        }
    }
}
