/*
 * Runs a timed splash. The remembered targets for scale and alpha start at 0, a launched timer
 * moves them, and animateFloatAsState eases the drawn logo and title toward those targets. The
 * timer raises both targets to 1, waits, drops alpha to 0, waits again and then calls onFinished.
 * The caller must therefore leave the splash from that callback, about 3 s after entry.
 */
package org.ixvilio.psciconnect

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun SplashScreen(onFinished: () -> Unit) {
    // These are targets, not drawn values. Starting at 0 makes the first animation run from zero
    // size and full transparency.
    val scale = remember { mutableStateOf(0f) }
    val alpha = remember { mutableStateOf(0f) }
    // Keyed on Unit, so the timer runs once per entry into composition and not on recomposition;
    // leaving composition cancels it before onFinished runs.
    LaunchedEffect(Unit) {
        splashTimer(scale, alpha, onFinished)
    }
    // The logo grows in as scale goes to 1 and fades out over the timer's last 0.5 s.
    val animatedScale by animateFloatAsState(scale.value, tween(durationMillis = 800), label = "scale")
    // Fading in takes 500 ms while growing takes 800 ms, so the logo is fully opaque before it
    // reaches full size.
    val animatedAlpha by animateFloatAsState(alpha.value, tween(durationMillis = 500), label = "alpha")
    // The orange-to-pink gradient runs along the default diagonal, from top left to bottom right.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.linearGradient(listOf(Color(0xFFFF9500), Color(0xFFFF6B9D)))),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.psci_logo_white),
            contentDescription = "PSCI Logo",
            modifier = Modifier
                .width(280.dp)
                .height(120.dp)
                .scale(animatedScale)
                .alpha(animatedAlpha)
        )
        // The title shares animatedAlpha but not the scale, so it fades with the logo without
        // growing.
        Text(
            text = stringResource(R.string.app_name),
            modifier = Modifier.alpha(animatedAlpha),
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold,
            color = Color.White
        )
    }
}

// Shows the splash for 2.5 s, fades it out over 0.5 s, then reports completion
private suspend fun splashTimer(
    scale: MutableState<Float>,
    alpha: MutableState<Float>,
    onFinished: () -> Unit,
) {
    // Both targets change in the same frame, so the grow and the fade-in start together.
    scale.value = 1f
    alpha.value = 1f
    delay(2500)
    alpha.value = 0f
    // This wait matches the 500 ms alpha tween, so the fade has just finished when onFinished
    // runs.
    delay(500)
    onFinished()
}
