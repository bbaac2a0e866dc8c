package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

internal class HomeScreenLambda8 {
	@Composable
	operator fun invoke() {
		// Creates and remembers its own NavController, so HomeScreen needs none from outside.
		val navController = rememberNavController()
		HomeScreen(navController)
	}
	companion object {
		val INSTANCE = HomeScreenLambda8()
	}
}
