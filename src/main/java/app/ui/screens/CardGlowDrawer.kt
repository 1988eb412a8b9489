/*
 * Paints a card glow as a function taking a DrawScope, usable wherever a (DrawScope) -> Unit is
 * expected. Its three settings are fixed at construction and each call reads only the scope's
 * current size, so one instance redraws correctly when the card resizes.
 */
package app.ui.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class CardGlowDrawer(
    private val color: Color,
    private val unlocked: Boolean,
    private val mode: Int
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Mode 0 draws only for an unlocked card and draws nothing otherwise. Any other mode value
        // falls to the border glow.
        when (mode) {
            0 -> {
                // Top glow
                if (unlocked) {
                    // The 6 px stroke is centered on y = 0, so only its lower half falls inside
                    // the card.
                    scope.drawLine(
                        color = color.copy(alpha = 0.6f),
                        start = Offset(0f, 0f),
                        end = Offset(scope.size.width, 0f),
                        strokeWidth = 6f
                    )
                    // With no size given, the rect fills the scope, and the gradient fades from
                    // 20% alpha to transparent over the first 100 px.
                    scope.drawRect(
                        brush = Brush.verticalGradient(
                            colors = listOf(color.copy(alpha = 0.2f), Color.Transparent),
                            startY = 0f, endY = 100f
                        )
                    )
                }
            }
            else -> {
                // Border glow
                val strokeW = if (unlocked) 4f else 2f
                val glowAlpha = if (unlocked) 0.9f else 0.5f
                scope.drawRoundRect(
                    color = color.copy(alpha = glowAlpha),
                    size = scope.size,
                    cornerRadius = androidx.compose.ui.geometry.CornerRadius(40f),
                    style = androidx.compose.ui.graphics.drawscope.Stroke(strokeW)
                )
                if (unlocked) {
                    // The inner ring is inset 4 px per side, with radius 36 = 40 − 4 so it stays
                    // concentric: a 300 by 400 card gets a 292 by 392 ring at (4, 4).
                    scope.drawRoundRect(
                        color = color.copy(alpha = 0.3f),
                        topLeft = Offset(4f, 4f),
                        size = androidx.compose.ui.geometry.Size(
                            scope.size.width - 8f, scope.size.height - 8f
                        ),
                        cornerRadius = androidx.compose.ui.geometry.CornerRadius(36f),
                        style = androidx.compose.ui.graphics.drawscope.Stroke(2f)
                    )
                }
            }
        }
    }
}
