package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.g_2
import coil.request.ImageRequest

/**
 * Shows the image at imageUrl at full width in a 16:9 box. For example, a 360 dp wide card is
 * 202.5 dp tall. ContentScale.Fit keeps the whole image visible inside that box.
 */
class StrategyImageContent(private val imageUrl: String) : (ColumnScope, Composer, Int) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if (changed and 0x51 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-2024876410, changed, -1, "org.ixvilio.psciconnect.StrategyView.<anonymous>.<anonymous>.<anonymous> (PSCIScreen.kt:653)")
            }
            // The builder needs the Context from LocalContext, which can only be read during
            // composition. A new request is built on every pass that does not skip.
            ImageRequest.Builder(composer.consume(LocalContext)).apply {
                data(imageUrl)
                b()
            }.build().let { request ->
                g_2.a(
                    request,
                    "PSCI Strategy",
                    Modifier.fillMaxWidth().aspectRatio(1.7777778f),
                    ContentScale.Fit,
                    composer,
                    1573304
                )
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
