/*
 * Moves each confetti particle down by its own vertical speed about every 30 ms, without end. A
 * particle that drops past 1500 is moved back above the top at a random x.
 */
package app.ui.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.random.Random

internal suspend fun CoroutineScope.ParticleLoop(particles: List<ConfettiParticle>) {
    while (true) {
        delay(30)
        particles.forEach { p ->
            p.y += p.verticalSpeed
            // Resetting y to -50 starts the particle just out of view. The new x falls in the
            // range 0 to 1000.
            if (p.y > 1500f) {
                p.y = -50f
                p.x = Random.nextFloat() * 1000f
            }
        }
    }
}
