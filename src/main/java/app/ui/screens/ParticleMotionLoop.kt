/*
 * Moves each particle by its velocity every 250 ms, mutating the list's objects in place, and ends
 * only when its coroutine is cancelled.
 */
package app.ui.screens

import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * Drives particle movement in an infinite loop, one step every 250 ms.
 */
suspend fun ParticleMotionLoop(particles: List<OrdersFloatingElement>) {
    while (true) {
        particles.forEach { p ->
            p.posX += p.velocityX
            p.posY += p.velocityY
            // The velocity flips only after a step has crossed the 0..1200 or 0..2000 bounds, so a
            // particle can overshoot by one step.
            if (p.posX < 0f || p.posX > 1200f) p.velocityX = -p.velocityX
            if (p.posY < 0f || p.posY > 2000f) p.velocityY = -p.velocityY
            // Alpha drifts randomly within -0.01..0.01 per step and is clamped to 0.1..0.4.
            p.alpha = (p.alpha + (Random.nextFloat() * 0.02f) - 0.01f).coerceIn(0.1f, 0.4f)
        }
        delay(250)
    }
}
