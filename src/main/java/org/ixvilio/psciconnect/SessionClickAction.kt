/*
 * Opens a session's detail sheet on tap by writing the session into the shared selection state and
 * then raising the sheet flag.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.MutableState

internal class SessionClickAction(
    private val session: Session,
    private val selectedSession: MutableState<Session?>,
    private val sheetVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Sessions without details leave both the selection and the sheet unchanged.
        if (!session.hasNoDetails) {
            selectedSession.value = session
            sheetVisible.value = true
        }
    }
}
