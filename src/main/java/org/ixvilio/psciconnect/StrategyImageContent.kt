/*
 * Loads the image at imageUrl through Coil and draws it full width in a box of fixed ratio, with
 * height equal to width divided by 1.7777778. For example, 320 dp wide gives 180 dp tall.
 * ContentScale.Fit keeps the whole image visible inside that box.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest

class StrategyImageContent(private val imageUrl: String) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
            // The request is built again from the current Android context on each run of invoke.
            ImageRequest.Builder(LocalContext.current).apply {
                data(imageUrl)
                // With crossfade on, the loaded image fades in rather than appearing at once.
                crossfade(true)
            }.build().let { request ->
                AsyncImage(
                    request,
                    "PSCI Strategy",
                    Modifier.fillMaxWidth().aspectRatio(1.7777778f),
                    contentScale = ContentScale.Fit
                )
            }
    }
}
