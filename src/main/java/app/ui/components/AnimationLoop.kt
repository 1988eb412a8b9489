/*
 * When the flag is set, launches sixteen staggered animation steps across two animatables, then
 * settles both values back to zero.
 */
package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs eight steps of both animations with short delays, then returns both values to zero.
 */
internal suspend fun CoroutineScope.animationLoop(
    x: Animatable<Float, AnimationVector1D>,
    y: Animatable<Float, AnimationVector1D>,
    state: MutableState<Boolean>,
) {
    if (!state.value) return

    // Steps start 50 ms apart and each receives its index, so the shakes overlap.
    repeat(8) {
        launch { ShakeAnimationWide(x, it)() }
        launch { ShakeAnimationNarrow(y, it)() }
        delay(50)
    }
    // Runs right after the last step starts, and animateTo cancels any shake still running on x.
    x.animateTo(0f, animationSpec = tween(100))
    // This starts only after x's reset finishes. The launching takes about 400 ms (8 × 50 ms),
    // then the reset takes 100 ms for x and another 100 ms for y.
    y.animateTo(0f, animationSpec = tween(100))
}
