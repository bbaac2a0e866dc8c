/*
 * Holds the label drawn inside the View All button of the announcements section.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * The RowScope parameter is never read; it only matches what the button's content lambda supplies.
 */
internal class AnnouncementsViewAllButtonText {
	@Composable
	operator fun invoke(scope: RowScope) {
		// Color takes ARGB, so the leading FF makes this blue fully opaque.
		Text(text = "View All", color = Color(0xFF007AFF), fontSize = 14.sp)
	}
	/**
	 * invoke reads no fields, so one shared instance serves every call.
	 */
	companion object {
		val INSTANCE = AnnouncementsViewAllButtonText()
	}
}
