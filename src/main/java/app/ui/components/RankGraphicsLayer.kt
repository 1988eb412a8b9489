/*
 * Applies animated transforms to a graphics layer; implementing the function type lets an instance
 * go straight to Modifier.graphicsLayer, with mode choosing what the two States drive.
 */
package app.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class RankGraphicsLayer(
    private val primaryState: State<Number>,
    private val alphaState: State<Number>,
    private val mode: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.run {
            // Mode 0 rotates a faint glow; any other mode scales and fades.
            when (mode) {
                0 -> {
                    rotationZ = primaryState.value.toFloat()
                    alpha = alphaState.value.toFloat() * 0.3f
                }

                else -> {
                    // Both axes read primaryState, so scaling stays uniform; 1.4 enlarges the
                    // layer by 40% about its center.
                    scaleX = primaryState.value.toFloat()
                    scaleY = primaryState.value.toFloat()
                    alpha = alphaState.value.toFloat()
                }
            }
        }
    }
}
