/*
 * Draws an animated glow as either a radial-gradient circle (mode 0) or an enlarged rounded
 * rectangle (any other mode). alphaState is read on every call, so each draw uses its current
 * value.
 */
package app.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlin.collections.listOf

class GlowDrawer(
    private val glowColor: Color,
    private val alphaState: State<Float>,
    private val mode: Int
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            when (mode) {
                0 -> {
                    // Alpha fades from 0.7 to 0.4 of the current value, then to transparent at the
                    // edge. The circle is centred in the draw area, with a radius of half its
                    // width.
                    drawCircle(
                        brush = Brush.radialGradient(
                            colors = listOf(
                                glowColor.copy(alpha = alphaState.value * 0.7f),
                                glowColor.copy(alpha = alphaState.value * 0.4f),
                                Color.Transparent
                            )
                        ),
                        radius = size.width / 2
                    )
                }
                else -> {
                    // The rectangle extends 20px past every edge: a 100×50 area gives a 140×90
                    // rectangle at (-20,-20). These offsets are in pixels, while the 24dp corner
                    // radius is converted using the display density.
                    drawRoundRect(
                        color = glowColor.copy(alpha = alphaState.value * 0.6f),
                        topLeft = androidx.compose.ui.geometry.Offset(-20f, -20f),
                        size = androidx.compose.ui.geometry.Size(size.width + 40f, size.height + 40f),
                        cornerRadius = androidx.compose.ui.geometry.CornerRadius(24f.dp.toPx())
                    )
                }
            }
        }
    }
}
