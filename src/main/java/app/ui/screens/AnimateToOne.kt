/*
 * Springs the animatable to 1f and suspends until the animation ends or is cancelled.
 */
package app.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

suspend fun AnimateToOne(animatable: Animatable<Float, AnimationVector1D>) {
    val target = 1f
    // Damping 0.5 lets the value overshoot 1 before it settles.
    val spec = spring<Float>(0.5f, 200.0f)
    animatable.animateTo(target, spec)
}
