/*
 * A composable function object that renders SpeakerCard for the speaker it was built with.
 */
package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable

internal class SpeakerCardRecompose(
    private val speaker: Speaker,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SpeakerCard(speaker)
    }
}
