/*
 * Renders the full-screen battle overlay: a near-black backdrop with a particle layer and one of
 * four phase views chosen from the caller's phase state, all shifted by two animated shake
 * offsets. Because phase, highlighted and visible are MutableState holders read here, the caller
 * drives the sequence by writing to them: each write to phase or highlighted recomposes the
 * content, and a change to visible restarts the shake.
 */
package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import com.velnovex.tokiff.data.manager.DuelCard

@Composable
fun BattleAnimationDialogContent(
    visible: MutableState<Boolean>,
    attacker: DuelCard,
    defender: DuelCard,
    fromValue: Double,
    toValue: Double,
    attackerFirst: Boolean,
    phase: MutableState<BattlePhase>,
    highlighted: MutableState<Boolean>
) {
    // remember keeps both Animatables across recompositions, so a running shake is not reset to
    // zero each time the phase view changes.
    val shakeX = remember { Animatable(0f) }
    val shakeY = remember { Animatable(0f) }

    // Restarts the shake animation whenever the visibility flag changes
    LaunchedEffect(visible.value) {
        animationLoop(shakeX, shakeY, visible)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.95f))
            .graphicsLayer {
                // Both offsets are read inside the layer block, so each animation frame updates
                // only this layer instead of recomposing the phase content below.
                translationX += shakeX.value + shakeY.value
            },
        contentAlignment = Alignment.Center
    ) {

        AnimatedParticlesBackground()

        when (phase.value) {
            BattlePhase.REVEAL -> RevealPhase(attacker, defender)
            BattlePhase.CLASH -> ClashPhase(attacker, defender)
            BattlePhase.RESULT -> ResultPhase(
                attacker,
                defender,
                fromValue,
                toValue,
                attackerFirst,
                highlighted.value
            )
            // With attackerFirst true the first card and fromValue are shown; when it is false the
            // second card and toValue are shown instead.
            BattlePhase.WINNER -> {
                WinnerPhase(
                    if (attackerFirst) attacker else defender,
                    if (attackerFirst) fromValue else toValue,
                    attackerFirst
                )
            }
        }
    }
}
