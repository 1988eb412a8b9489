package app.ui.screens

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Keeps the colour so the gem can be drawn later by invoking this.
 */
class CanvasColorDraw(private val color: Long) : (DrawScope) -> kotlin.Unit {
    override fun invoke(scope: DrawScope) {
        drawFacetedGem(scope, color)
    }
}
