/*
 * Shows a member's details in a dialog that fills the whole screen. The dialog drops the platform
 * width cap, a rectangular card in the theme background colour fills it, and
 * MemberDetailModalCardContent builds the card's content from onClose, the member and the
 * UriHandler read from the calling composition.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Full-screen dialog with the member's details; back, a tap outside and the close icon all call
 * onClose. Links open through the screen's UriHandler.
 */
@Composable
fun MemberDetailModal(member: MemberDetails, onClose: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Card(
            modifier = Modifier.fillMaxSize(),
            shape = RectangleShape,
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background)
        ) {
            MemberDetailModalCardContent(onClose, member, uriHandler)(this)
        }
    }
}
