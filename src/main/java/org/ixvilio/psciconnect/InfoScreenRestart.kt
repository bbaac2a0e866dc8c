/*
 * Holds a NavController and, when invoked in composition, renders InfoScreen with it.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class InfoScreenRestart(private val controller: NavController) {
    @Composable
    operator fun invoke() {
        InfoScreen(controller)
    }

}
