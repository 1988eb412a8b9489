/*
 * Animates the given Animatable to 1.4 with a soft spring, suspending until it settles or is
 * cancelled.
 */
package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

class SpringOvershootAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke(p1: CoroutineScope) {
        val target = 1.4f
        val animationSpec =
            spring<Float>(
                dampingRatio = 0.5f,
                stiffness = 50f,
            )
        // Damping 0.5 swings the value past 1.4 before settling; starting this cancels any
        // animation already running on the Animatable.
        animatable.animateTo(
            targetValue = target,
            animationSpec = animationSpec,
        )
    }
}
