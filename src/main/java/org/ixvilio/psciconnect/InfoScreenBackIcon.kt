/*
 * Supplies a back-arrow icon whose content description, Back, is read by screen readers. The icon
 * is auto-mirrored, so it flips in right-to-left layouts.
 */
package org.ixvilio.psciconnect

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private class InfoScreenBackIcon {
    companion object {
        val instance: @Composable () -> Unit = {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
        }
    }
}
