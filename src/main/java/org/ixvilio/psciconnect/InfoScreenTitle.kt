/*
 * Supplies the Info screen title as a composable lambda, styled with the shared screen-title text
 * style.
 */
package org.ixvilio.psciconnect

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.TextStyles

internal class InfoScreenTitle {
    companion object {
        val instance: @Composable () -> Unit = {
            Text("Info", style = TextStyles.screenTitle)
        }
    }
}
