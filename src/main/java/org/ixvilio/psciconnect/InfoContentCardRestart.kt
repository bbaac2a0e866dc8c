/*
 * Exposes InfoContentCard as a callable object; invoking it renders the card.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

internal class InfoContentCardRestart {
    @Composable
    operator fun invoke() {
        InfoContentCard()
    }

}
