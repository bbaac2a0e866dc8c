/*
 * Builds the top of a member detail list as a full-width, centred column: a 120dp circular avatar,
 * the member's name, then optional title and company lines. The avatar is loaded from
 * details.image with Coil's AsyncImage, cropped to a circle over a faint orange radial gradient.
 * With no image, a gradient circle holding a person emoji takes its place. The name row is always
 * drawn, while title and company each appear only when non-null and non-empty. The company text is
 * drawn by MemberDetailCardText inside a rounded surfaceVariant card.
 */
package org.ixvilio.psciconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * Every invocation reads image, name, title and company from the one MemberDetails it was built
 * with.
 */
internal class MemberDetailHeaderItem(
    private val details: org.ixvilio.psciconnect.MemberDetails
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // isNullOrEmpty sends both a null and a blank-length image to the placeholder branch,
            // so AsyncImage is only given a non-empty image string.
            if (!details.image.isNullOrEmpty()) {
                // The request is built from LocalContext.current, so it must run during
                // composition. crossfade(true) fades the picture in once loaded. The background
                // comes after clip, so the gradient fills the circle and shows while the image is
                // loading.
                AsyncImage(
                    model =
                        ImageRequest
                            .Builder(LocalContext.current)
                            .data(details.image)
                            .crossfade(true)
                            .build(),
                    contentDescription = details.name,
                    modifier = Modifier
                            .size(120.dp)
                            .clip(CircleShape)
                            .background(
                                brush = Brush.radialGradient(
                                    colors = listOf(
                                        Color(0xFFFF9500).copy(alpha = 0.3f),
                                        Color(0xFFFF9500).copy(alpha = 0.1f),
                                    ),
                                ),
                                shape = CircleShape,
                            ),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // Placeholder avatar when the member has no image
                Box(
                    modifier = Modifier
                            .size(120.dp)
                            .background(
                                brush = Brush.radialGradient(
                                    colors = listOf(
                                        Color(0xFFFF9500).copy(alpha = 0.3f),
                                        Color(0xFFFF9500).copy(alpha = 0.1f),
                                    ),
                                ),
                                shape = CircleShape,
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The emoji is centred in the 120dp circle by the Box's contentAlignment and
                    // sized through displaySmall.
                    Text(
                        text = "👤",
                        style = MaterialTheme.typography.displaySmall,
                        color = Color(0xFFFF9500),
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // A null name shows "Unknown". An empty name is drawn as is, whereas an empty title or
            // company is skipped.
            Text(
                text = details.name ?: "Unknown",
                style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colorScheme.onSurface,
            )
            // takeIf turns an empty title into null, so the whole let block is skipped, spacer
            // included. For example, a title of "" adds neither text nor the 8dp gap.
            details.title?.takeIf { it.isNotEmpty() }?.let {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = it,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                    color = Color(0xFFFF9500),
                )
            }
            // The company row follows the same rule as the title: null or empty means no spacer
            // and no card.
            details.company?.takeIf { it.isNotEmpty() }?.let { company ->
                Spacer(modifier = Modifier.height(8.dp))
                // The Card's content lambda runs in a ColumnScope, and that scope is passed on as
                // this to MemberDetailCardText.
                Card(
                    colors =
                        CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceVariant,
                        ),
                    shape = RoundedCornerShape(8.dp),
                    content = {
                        MemberDetailCardText(company)(this)
                    },
                )
            }
        }
    }
}
