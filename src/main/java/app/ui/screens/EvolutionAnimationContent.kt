/*
 * Shows one phase of an evolution animation over a nearly opaque black full-screen backdrop,
 * choosing the phase from an integer stage that the caller holds and shares. Stage 0 shows the
 * preparation phase and stage 1 the particle explosion. Stage 2 runs the reveal, which then moves
 * the stage to 3 itself. Any other value shows the completion phase, which receives the caller's
 * completion callback.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velnovex.tokiff.ui.viewmodel.EvolutionResult

@Composable
internal fun EvolutionAnimationContent(
    evolutionResult: EvolutionResult,
    particles: List<ParticleData>,
    primaryColor: Color,
    onAnimationComplete: () -> Unit,
    animationStage: MutableIntState,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.95f)),
        contentAlignment = Alignment.Center
    ) {
        when (animationStage.intValue) {
            0 -> PreparationPhase(evolutionResult)
            1 -> ExplosionPhase(particles)
            2 -> {
                // Move on to the final stage once the reveal is done
                val onRevealFinished = remember { { animationStage.intValue = 3 } }
                RevealPhase(
                    evolutionResult,
                    primaryColor,
                    onRevealFinished
                )
            }
            else -> CompletionPhase(evolutionResult, primaryColor, onAnimationComplete)
        }
    }
}
