/*
 * Moves the shared particles every 250 ms until the coroutine is cancelled. Each particle reverses
 * direction outside a 1200×2000 box.
 */
package app.ui.screens

import kotlin.random.Random
import kotlin.ranges.coerceIn
import kotlinx.coroutines.delay

suspend fun ParticleUpdateLoop(particles: List<FloatingElement>) {
    while (true) {
        particles.forEach { p ->
            p.x += p.vx; p.y += p.vy
            if (p.x < 0f || p.x > 1200f) p.vx = -p.vx
            if (p.y < 0f || p.y > 2000f) p.vy = -p.vy
            // Alpha shifts by a random step in [-0.01, 0.01) and is clamped to 0.1–0.4.
            p.alpha = (Random.nextFloat() * 0.02f + p.alpha - 0.01f).coerceIn(0.1f, 0.4f)
        }
        delay(250L)
    }
}
