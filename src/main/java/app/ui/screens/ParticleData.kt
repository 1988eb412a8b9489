package app.ui.screens

import androidx.compose.ui.graphics.Color

/**
 * One particle of the evolution explosion: its direction as an angle in degrees, its speed, its
 * radius and its colour.
 */
data class ParticleData(
    val angle: Float,
    val speed: Float,
    val size: Float,
    val color: Color
)
