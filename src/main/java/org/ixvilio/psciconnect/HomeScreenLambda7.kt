package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal class HomeScreenLambda7 {
	@Composable
	operator fun invoke(scope: RowScope) {
		// Same text, colour and size as HomeScreenLambda4; invoke keeps no state.
		Text(text = "View All", color = Color(0xFF007AFF), fontSize = 14.sp)
	}
	companion object {
		val INSTANCE = HomeScreenLambda7()
	}
}
