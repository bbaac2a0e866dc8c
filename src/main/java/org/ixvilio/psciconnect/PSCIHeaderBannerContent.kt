/*
 * Parameterless composable slot that draws PSCIHeaderBanner when it is invoked.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

internal class PSCIHeaderBannerContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PSCIHeaderBanner()
    }
}
