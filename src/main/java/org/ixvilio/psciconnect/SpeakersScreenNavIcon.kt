/*
 * Top-bar navigation icon made of an IconButton. Its click pops the back stack through
 * SpeakersScreenBackAction, and its content draws SpeakersScreenComposables.backIcon.
 */
package org.ixvilio.psciconnect

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController

internal class SpeakersScreenNavIcon(private val navController: NavController) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = SpeakersScreenBackAction(navController),
            content = { SpeakersScreenComposables.backIcon(currentComposer, 0) }
        )
    }
}
