/*
 * Animates the given Animatable back to 0 with a spring, suspending until it settles or is
 * cancelled.
 */
package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

class SpringToZeroAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke(p1: CoroutineScope) {
        val target = 0f
        val animationSpec =
            spring<Float>(
                dampingRatio = 0.5f,
                stiffness = 200f,
            )
        animatable.animateTo(
            targetValue = target,
            animationSpec = animationSpec,
        )
    }
}
