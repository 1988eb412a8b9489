/*
 * Animates the given Animatable to 10 for an even index or -10 for an odd one over 50 ms, so
 * alternating indexes give a narrow shake.
 */
package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

class ShakeAnimationNarrow(
    val shakeAnim: Animatable<Float, AnimationVector1D>,
    val index: Int,
) {
    suspend operator fun invoke() {
        shakeAnim.animateTo(
            targetValue = if (index % 2 == 0) 10.0f else -10.0f,
            animationSpec = tween(durationMillis = 50, easing = LinearEasing)
        )
    }
}
