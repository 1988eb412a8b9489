/*
 * Plays a two-stage entrance once per composition: scale springs to 1 with a medium bounce, then
 * after a 500 ms pause fade eases to 1 over 2000 ms.
 */
package app.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

@Composable
fun PulseAnimationRunner(
    scale: Animatable<Float, AnimationVector1D>,
    fade: Animatable<Float, AnimationVector1D>
) {
    // Keyed on Unit, the effect does not restart on recomposition; leaving composition cancels it
    // and stops whichever stage is running.
    LaunchedEffect(Unit) {
        // animateTo suspends until the spring settles, so the delay and the fade start only
        // afterwards; the starting values come from the caller's Animatables.
        scale.animateTo(
            1f,
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioMediumBouncy,
                stiffness = Spring.StiffnessLow
            )
        )
        delay(500L)
        fade.animateTo(
            1f,
            animationSpec = tween(
                durationMillis = 2000,
                easing = EaseInOutCubic
            )
        )
    }
}
