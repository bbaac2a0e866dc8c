/*
 * Back-arrow navigation button: the object keeps a NavController, and invoking it inside
 * composition draws a themed icon button that returns to the previous destination.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

internal class InfoScreenNavigationIcon(private val controller: NavController) {
    @Composable
    operator fun invoke() {
        // Pops the top destination; if nothing can be popped, popBackStack returns false and the
        // screen stays as it is.
        IconButton(onClick = { controller.popBackStack() }) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "Back",
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )

        }

    }

}
