/*
 * Builds a suspend block rather than starting anything, so no animation runs until a caller
 * invokes the returned lambda inside a coroutine scope. When invoked, it runs
 * SpringOvershootAnimation on the first Animatable and a tween to 0 on the second in parallel. It
 * returns only when both have ended.
 */
package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Runs both animations side by side; the second one fades its value down to 0.
fun runAnimations(
    firstAnimatable: Animatable<Float, AnimationVector1D>,
    secondAnimatable: Animatable<Float, AnimationVector1D>
): suspend CoroutineScope.() -> Unit = {
                coroutineScope {
                    // coroutineScope does not return until both launched children finish, so the
                    // returned lambda suspends for the longer animation, and a failure in either
                    // child cancels the other.
                    launch {
                        // SpringOvershootAnimation yields a block that runs with this child
                        // coroutine as its receiver, so cancelling the child also stops that
                        // animation.
                        SpringOvershootAnimation(firstAnimatable)(this)
                    }

                    launch {
                        // Starts from the animatable's current value, so a partly faded value
                        // finishes its drop to 0 within 800 ms.
                        secondAnimatable.animateTo(
                            targetValue = 0f,
                            animationSpec = tween(
                                durationMillis = 800
                            )
                        )
                    }
                }
            }
