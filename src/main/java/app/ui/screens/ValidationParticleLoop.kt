/*
 * Every 250 ms, the loop moves each particle by its velocity and reverses a velocity component
 * once the particle leaves the 0 to 1200 by 0 to 2000 box. It also lets the particle's alpha drift
 * at random within 0.1 to 0.4. The particle objects in the list are changed in place; no new ones
 * are made.
 */
package app.ui.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.random.Random

/** Bucle de animación de las partículas de validación: actualiza posiciones y rebota en bordes. */
class ValidationParticleLoop(
    private val particles: List<ValidationFloatingElement>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This loop only stops when the coroutine is cancelled, which is checked at delay.
        while (true) {
            particles.forEach { p ->
                p.posX += p.velocityX
                p.posY += p.velocityY
                // Positions are not clamped, so a particle can stay past an edge for one tick.
                if (p.posX < 0f || p.posX > 1200f) p.velocityX = -p.velocityX
                if (p.posY < 0f || p.posY > 2000f) p.velocityY = -p.velocityY
                // The alpha step is in [-0.01, 0.01). For example, 0.395 + 0.01 is clamped to 0.4.
                p.alpha = (p.alpha + (Random.nextFloat() * 0.02f - 0.01f)).coerceIn(0.1f, 0.4f)
            }
            delay(250L)
        }
    }
}
