/*
 * Wraps the upcoming sessions "View All" label in a class whose invoke takes the RowScope that a
 * button gives its content, so the one INSTANCE can be passed as that content.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal class UpcomingSessionsViewAllButtonText {
	@Composable
	operator fun invoke(scope: RowScope) {
		// Same text, colour and size as AnnouncementsViewAllButtonText; invoke keeps no state.
		Text(text = "View All", color = Color(0xFF007AFF), fontSize = 14.sp)
	}
	companion object {
		val INSTANCE = UpcomingSessionsViewAllButtonText()
	}
}
