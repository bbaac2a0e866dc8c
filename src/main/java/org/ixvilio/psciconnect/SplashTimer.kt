package org.ixvilio.psciconnect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

@Composable
fun SplashScreen(onFinished: () -> Unit) {
    val scale = remember { mutableStateOf(0f) }
    val alpha = remember { mutableStateOf(0f) }
    // Keyed on Unit, so the timer runs once per entry into composition and not on recomposition;
    // leaving composition cancels it before onFinished runs.
    LaunchedEffect(Unit) {
        splashTimer(scale, alpha, onFinished)
    }
}

// Shows the splash for 2.5 s, fades it out over 0.5 s, then reports completion
private suspend fun splashTimer(
    scale: MutableState<Float>,
    alpha: MutableState<Float>,
    onFinished: () -> Unit,
) {
    scale.value = 1f
    alpha.value = 1f
    delay(2500)
    alpha.value = 0f
    delay(500)
    onFinished()
}
