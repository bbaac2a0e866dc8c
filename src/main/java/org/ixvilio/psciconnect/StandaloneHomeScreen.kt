/*
 * Lets HomeScreen be shown through one shared object whose composable invoke takes no arguments.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

internal class StandaloneHomeScreen {
	@Composable
	operator fun invoke() {
		// Creates and remembers its own NavController, so HomeScreen needs none from outside.
		HomeScreen(rememberNavController())
	}
	companion object {
		val INSTANCE = StandaloneHomeScreen()
	}
}
