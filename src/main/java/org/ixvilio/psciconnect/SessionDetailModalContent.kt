/*
 * Stores a session and close callback, then shows SessionDetailModal with them when invoked.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

class SessionDetailModalContent(
    private val session: Session,
    private val onClose: () -> Unit
) {
    @Composable
    operator fun invoke() {
        SessionDetailModal(session, onClose)
    }
}
