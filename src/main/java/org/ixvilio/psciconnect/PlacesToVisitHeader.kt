/*
 * Draws the fixed heading and subtitle at the top of the places list. The class is invoked like a
 * function with a LazyItemScope that it never reads.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Keeps no fields and takes no arguments, so every instance draws the same two lines.
 */
internal class PlacesToVisitHeader {
	@Composable
	operator fun invoke(scope: LazyItemScope) {
		// Heading and subtitle stack with 8dp between them; colours and type come from
		// MaterialTheme, so both follow the current theme.
		Column(
			verticalArrangement = Arrangement.spacedBy(8.dp)
		) {
			// The explicit fontWeight overrides whatever weight titleLarge defines.
			Text(
				text = "Explore Chandigarh",
				color = MaterialTheme.colorScheme.onSurface,
				style = MaterialTheme.typography.titleLarge,
				fontWeight = FontWeight.Bold
			)
			Text(
				text = "Discover beautiful attractions near your hotel",
				color = MaterialTheme.colorScheme.onSurfaceVariant,
				style = MaterialTheme.typography.bodyMedium
			)
		}
	}
	companion object {
		/**
		 * One shared instance is enough because the header holds no state; callers can reuse it
		 * instead of building a new one each time.
		 */
		val INSTANCE = PlacesToVisitHeader()
	}
}
