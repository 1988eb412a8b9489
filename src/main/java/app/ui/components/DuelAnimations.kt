/*
 * Draws two duel visuals on the Compose canvas: falling confetti for a victory screen and a
 * spinning, pulsing search indicator. Each runs on an infinite transition, so it animates as long
 * as it stays in composition and needs no start or stop call.
 */
package app.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import kotlin.random.Random

/**
 * Animaciones de los duelos: partículas de victoria y animación de búsqueda de rival.
 */
object DuelAnimations {

    /**
     * Confeti que cae sobre la pantalla de resultado; en una derrota no se dibuja nada.
     */
    @Composable
    fun victoryParticles(isVictory: Boolean, modifier: Modifier) {
        // Returning before remember means a defeat keeps no particles, and a later victory builds
        // a fresh set.
        if (!isVictory) return
        // Particles take colours by index modulo four, so particles 0, 4, 8 and so on share the
        // first colour.
        val colors = listOf(Color(0xFFFFD700), AppColors.primary, AppColors.tertiary, Color(0xFFE91E63))
        // Posición horizontal, desfase y color de cada partícula, fijos mientras siga en pantalla
        val particles = remember { List(30) { Triple(Random.nextFloat(), Random.nextFloat(), it % colors.size) } }
        // One linear sweep from 0 to 1 every 3 s drives all 30 particles, and Restart jumps back
        // to 0 instead of reversing.
        val progress by rememberInfiniteTransition(label = "victory_particles").animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(3000, easing = LinearEasing), RepeatMode.Restart),
            label = "fall"
        )
        Canvas(modifier = modifier.fillMaxSize()) {
            // Each particle adds its own offset to the shared progress and wraps with % 1.
            // Progress 0.7 with offset 0.5 gives 1.2 % 1 = 0.2, which places the particle 20% of
            // the way down. The radius is 6 px, not dp.
            particles.forEach { (x, offset, colorIndex) ->
                drawCircle(
                    color = colors[colorIndex].copy(alpha = 0.8f),
                    radius = 6f,
                    center = Offset(x * size.width, ((progress + offset) % 1f) * size.height)
                )
            }
        }
    }

    /**
     * Anillo giratorio con espadas que laten mientras se busca oponente.
     */
    @Composable
    fun searchingAnimation(modifier: Modifier) {
        // One transition drives both values: a full turn every 1.5 s, and a scale that goes from
        // 0.9 to 1.1 in 0.8 s and back, a 1.6 s cycle.
        val transition = rememberInfiniteTransition(label = "searching")
        val rotation by transition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(1500, easing = LinearEasing), RepeatMode.Restart),
            label = "rotation"
        )
        val pulse by transition.animateFloat(
            initialValue = 0.9f,
            targetValue = 1.1f,
            animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
            label = "pulse"
        )
        Box(modifier = modifier.size(160.dp), contentAlignment = Alignment.Center) {
            // Only the canvas rotates, so the emoji stays upright. The 90° gap left by the 270°
            // arc is what makes the turning visible.
            Canvas(modifier = Modifier.fillMaxSize().rotate(rotation)) {
                drawArc(
                    color = AppColors.primary,
                    startAngle = 0f,
                    sweepAngle = 270f,
                    useCenter = false,
                    style = Stroke(width = 8.dp.toPx())
                )
            }
            Text("⚔️", fontSize = 56.sp, modifier = Modifier.scale(pulse))
        }
    }
}
