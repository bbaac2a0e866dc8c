/*
 * Composable lambda that renders HelpCenterScreen and hands it the back callback given at
 * construction.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

internal class HelpCenterScreenContent(
    private val onNavigateBack: () -> Unit
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        HelpCenterScreen(onNavigateBack)
    }
}
