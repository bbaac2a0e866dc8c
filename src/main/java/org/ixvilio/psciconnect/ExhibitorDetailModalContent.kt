/*
 * Lets ExhibitorDetailModal be passed around as a plain composable function value; the exhibitor
 * and onClose it shows are fixed when the object is built.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

// Recomposes ExhibitorDetailModal for the captured exhibitor.
internal class ExhibitorDetailModalContent(
    val exhibitor: Exhibitor,
    val onClose: () -> Unit,
    val changed: Int,
) : @Composable () -> Unit {
    // Reuses the captured exhibitor and onClose.
    @Composable
    override fun invoke() {
        ExhibitorDetailModal(exhibitor, onClose)
    }
}
