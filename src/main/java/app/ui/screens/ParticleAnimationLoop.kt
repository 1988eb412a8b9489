/*
 * Moves every particle by its velocity every 100 ms, bouncing off a 1000 by 1800 area and
 * jittering each alpha.
 */
package app.ui.screens

import kotlin.random.Random
import kotlinx.coroutines.delay

internal suspend fun ParticleAnimationLoop(animating: Boolean, particles: List<Particle>) {
    // When not animating it returns at once. Otherwise it loops until its coroutine is cancelled.
    if (!animating) return
    while (true) {
        particles.forEach { p ->
            p.x += p.vx
            p.y += p.vy
            // A particle past an edge only flips its direction and is not pulled back, so it moves
            // inward on the next tick.
            if (p.x < 0 || p.x > 1000f) p.vx = -p.vx
            if (p.y < 0 || p.y > 1800f) p.vy = -p.vy
            // The step falls in [-0.01, 0.01), clamped to 0.1–0.6. For example, 0.595 plus 0.009
            // gives 0.6.
            p.alpha = (Random.nextFloat() * 0.02f + p.alpha - 0.01f).coerceIn(0.1f, 0.6f)
        }
        delay(100)
    }
}
