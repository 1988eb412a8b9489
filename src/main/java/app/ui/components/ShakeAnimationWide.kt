/*
 * Same step as the narrow variant but with a wider swing: 15 for an even index, -15 for an odd
 * one, in a linear 50 ms tween.
 */
package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

class ShakeAnimationWide(val shakeAnim: Animatable<Float, AnimationVector1D>, val index: Int)
{
    suspend operator fun invoke() {
        shakeAnim.animateTo(
            targetValue = if (index % 2 == 0) 15f else -15f,
            animationSpec = tween(durationMillis = 50, easing = LinearEasing)
        )
    }
}
