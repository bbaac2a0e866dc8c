/*
 * Holds a NavController and the start and end dates, then draws DateInfoCardsRowContent with them.
 * This lets the row be passed as a no-argument composable slot.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import java.util.Date

internal class DateInfoCardsRowContentSlot(
    private val navController: NavController,
    private val startDate: Date,
    private val endDate: Date
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DateInfoCardsRowContent(navController, startDate, endDate)
    }
}
