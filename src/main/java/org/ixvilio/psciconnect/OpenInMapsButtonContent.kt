/*
 * Draws the label of an open-in-maps button into a RowScope: a white location icon, an 8dp gap and
 * white medium-weight text. It holds no state, so the shared INSTANCE serves every caller.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class OpenInMapsButtonContent {
	@Composable
	operator fun invoke(scope: RowScope) {
		// A null contentDescription marks the icon as decorative, so screen readers announce only
		// the text beside it.
		Icon(
			imageVector = Icons.Default.LocationOn,
			contentDescription = null,
			modifier = Modifier.size(18.dp),
			tint = Color.White
		)
		// Fixed 8dp gap between the 18dp icon and the label; both are white, matching each other.
		Spacer(modifier = Modifier.width(8.dp))
		// The 16sp size and Medium weight are fixed here rather than taken from the theme
		// typography.
		Text(text = "Open in Maps", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium)
	}
	companion object {
		/**
		 * A single instance is enough because invoke reads nothing except its fixed icon and text.
		 */
		val INSTANCE = OpenInMapsButtonContent()
	}
}
