/*
 * Draws a faceted gem into a DrawScope. CanvasColorDraw fixes a colour and acts as a draw lambda
 * that passes the scope to drawFacetedGem.
 */
package app.ui.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class CanvasColorDraw(private val color: Color) : (DrawScope) -> kotlin.Unit {
    override fun invoke(scope: DrawScope) {
        drawFacetedGem(scope, color)
    }
}

// Gema facetada: silueta de diamante rellena con el color y aristas claras encima.
fun drawFacetedGem(scope: DrawScope, color: Color) {
    val w = scope.size.width
    val h = scope.size.height
    // The widest row sits at 30% of the height. On a 100×100 canvas the outline runs (25,0),
    // (75,0), (100,30), (50,100), (0,30).
    val top = h * 0.3f
    val outline = Path().apply {
        moveTo(w * 0.25f, 0f); lineTo(w * 0.75f, 0f); lineTo(w, top)
        lineTo(w / 2, h); lineTo(0f, top); close()
    }
    // Filling first lets the facet lines and rim that follow stay visible on top.
    scope.drawPath(outline, color)
    val edge = Color.White.copy(alpha = 0.5f)
    scope.drawLine(edge, Offset(0f, top), Offset(w, top), strokeWidth = 1f)
    scope.drawLine(edge, Offset(w * 0.25f, 0f), Offset(w / 2, h), strokeWidth = 1f)
    scope.drawLine(edge, Offset(w * 0.75f, 0f), Offset(w / 2, h), strokeWidth = 1f)
    scope.drawPath(outline, edge, style = Stroke(width = 1f))
}
