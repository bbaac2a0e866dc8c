/*
 * Composable slot that draws HomeScreen for the held NavController when invoked.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class HomeScreenContent(
    private val navController: NavController,
    viewModel: HomeViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HomeScreen(navController)
    }
}
