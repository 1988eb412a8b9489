/*
 * Holds the random starting state of one confetti piece. Nothing here moves it, so any code that
 * animates a particle has to update x and y itself.
 */
package app.ui.components

import androidx.compose.ui.graphics.Color
import kotlin.random.Random

/**
 * A confetti piece with a random start, speed, size and colour; only x and y can change after
 * creation.
 */
class ConfettiParticle {
    // x lies in [0, 1000) and y in (-500, 0], so every particle starts at or below zero on the y
    // axis.
    var x = Random.nextFloat() * 1000f
    var y = -Random.nextFloat() * 500f
    // Speed and size both lie in [4, 12); for example, a nextFloat of 0.5 gives 8.
    val verticalSpeed = Random.nextFloat() * 8f + 4f
    val size = Random.nextFloat() * 8f + 4f
    // One of six fixed colours, drawn with the same random source.
    val color = listOf(
        Color(0xFFFFD700), Color(0xFFFF6B6B), Color(0xFF4ECDC4),
        Color(0xFF45B7D1), Color(0xFFFFA07A), Color(0xFF98D8C8)
    ).random(Random)
    /**
     * Alpha is fixed at full opacity for every particle.
     */
    val alpha = 1f
}
