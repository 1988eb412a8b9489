/*
 * Draws a list of particles or floating elements on a DrawScope, and the mode fixed at
 * construction decides how the list is read. Mode 0 draws confetti, mode 1 orders elements, mode 2
 * floating elements and mode 3 glowing particles; every other mode draws validation elements. The
 * list is cast without a check, so if its element type does not match the mode, a
 * ClassCastException is thrown only when an element is read.
 */
package app.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui.screens.FloatingElement
import app.ui.screens.OrdersFloatingElement
import app.ui.screens.Particle
import app.ui.screens.ValidationFloatingElement

class ParticleRenderer(val items: List<*>, val mode: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?) {
        // The receiver must be a DrawScope whatever the mode is.
        val scope = p0 as DrawScope
        when (mode) {
            0 -> {
                val list = items as List<ConfettiParticle>
                for (p in list) {
                    scope.drawCircle(
                        color = p.color,
                        radius = p.size,
                        center = Offset(p.x, p.y),
                        alpha = p.alpha,
                    )
                }
            }
            1 -> {
                for (element in (items as List<OrdersFloatingElement>)) {
                    // The element's color number becomes a Compose Color through its packed ULong
                    // value. The glow starts at 60% of the element's alpha, so alpha 0.5 gives
                    // 0.3, and it fades to transparent at the circle's own edge, because the
                    // gradient and the circle share their center and radius.
                    val brush = Brush.radialGradient(listOf(Color(element.color.toULong()).copy(alpha = element.alpha * 0.6f), Color.Transparent), center = Offset(element.posX, element.posY), radius = element.radius)
                    scope.drawCircle(brush = brush, radius = element.radius, center = Offset(element.posX, element.posY))
                }
            }
            2 -> {
                for (element in (items as List<FloatingElement>)) {
                    val brush = Brush.radialGradient(listOf(Color(element.color.toULong()).copy(alpha = element.alpha * 0.6f), Color.Transparent), center = Offset(element.x, element.y), radius = element.radius)
                    scope.drawCircle(brush = brush, radius = element.radius, center = Offset(element.x, element.y))
                }
            }
            3 -> {
                for (p in (items as List<Particle>)) {
                    scope.drawCircle(
                        brush = Brush.radialGradient(listOf(Color(0xFF00D4FF).copy(alpha = p.alpha * 0.8f), Color.Transparent), center = Offset(p.x, p.y), radius = p.radius * 2),
                        radius = p.radius * 2,
                        center = Offset(p.x, p.y),
                    )
                    // The halo is drawn first at twice the radius, so radius 3 gives a 6-px halo,
                    // and this white core is drawn over it. Swapping the two calls would hide the
                    // core under the halo.
                    scope.drawCircle(color = Color.White.copy(alpha = p.alpha), radius = p.radius, center = Offset(p.x, p.y))
                }
            }
            else -> {
                for (element in (items as List<ValidationFloatingElement>)) {
                    val brush = Brush.radialGradient(listOf(Color(element.color.toULong()).copy(alpha = element.alpha * 0.6f), Color.Transparent), center = Offset(element.posX, element.posY), radius = element.radius)
                    scope.drawCircle(brush = brush, radius = element.radius, center = Offset(element.posX, element.posY))
                }
            }
        }
    }
}
