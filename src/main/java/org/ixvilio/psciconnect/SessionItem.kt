/*
 * Shows one session as a card, and clicking the card opens its detail sheet.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun sessionItem(
    session: Session,
    selectedSession: MutableState<Session?>,
    sheetVisible: MutableState<Boolean>
) {
    // A session flagged hasNoDetails ignores clicks; any other session is stored as selected
    // before the sheet is made visible.
    SessionCard(
        session = session,
        onClick = {
            if (!session.hasNoDetails) {
                selectedSession.value = session
                sheetVisible.value = true
            }
        }
    )
}
