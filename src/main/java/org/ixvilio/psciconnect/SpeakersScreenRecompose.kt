/*
 * A composable function object that renders SpeakersScreen with the NavController and API service
 * it stores, so the screen can be drawn again with the same arguments.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class SpeakersScreenRecompose(
    private val navController: NavController,
    private val repository: APIService,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SpeakersScreen(navController, repository)
    }
}
