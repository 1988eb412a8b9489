/*
 * Draws a round avatar in a coloured ring, with a soft glow behind it that turns and pulses. Four
 * layers are stacked in one centred Box and drawn in declaration order: the glow, the gradient
 * ring, a dark disc and the image, each smaller than the one before. The caller owns the two
 * animation states, and only the glow's graphics layer reads them. The same colorHex string is
 * parsed for both the glow and the ring.
 */
package app.ui.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * colorHex goes through android.graphics.Color.parseColor, which throws IllegalArgumentException
 * on a string it cannot parse, so callers must pass a valid colour string.
 */
@Composable
fun RankAvatarRing(
    size: Dp,
    rotationState: State<Any?>,
    pulseState: State<Any?>,
    colorHex: String,
    context: Context,
    imageUrl: String
) {
    // With size 40 dp the layers are 48, 40, 36 and 32 dp, so this Box measures 48 dp, the size of
    // its largest child.
    Box(contentAlignment = Alignment.Center) {
        // The states are read inside the layer block, not during composition, so value changes
        // only update this layer. Both values must be Float, or the casts throw.
        val glowLayer: GraphicsLayerScope.() -> Unit = remember(rotationState, pulseState) {
            {
                val pulse = pulseState.value as Float
                rotationZ = rotationState.value as Float
                // Pulse drives scale and alpha: at 0 the glow is 1.25x and invisible; at 1 it is
                // 1.35x and fully opaque.
                scaleX = 1.25f + pulse * 0.1f
                scaleY = 1.25f + pulse * 0.1f
                alpha = pulse
            }
        }
        // graphicsLayer scales only the drawing, not the layout. With size 40 dp the glow is laid
        // out at 48 dp but drawn between 60 and 64.8 dp as pulse moves from 0 to 1.
        Box(
            modifier = Modifier
                .size(size + 8.dp)
                .graphicsLayer(glowLayer)
                .background(
                    Brush.radialGradient(
                        colors = listOf(Color(android.graphics.Color.parseColor(colorHex)).copy(alpha = 0.4f), Color.Transparent)
                    ),
                    androidx.compose.foundation.shape.CircleShape
                )
        )
        // linearGradient with no offsets runs from the top-left to the bottom-right corner, so the
        // ring fades from the full colour to 70% alpha across it.
        Box(
            modifier = Modifier
                .size(size)
                .background(
                    Brush.linearGradient(
                        colors = listOf(Color(android.graphics.Color.parseColor(colorHex)), Color(android.graphics.Color.parseColor(colorHex)).copy(alpha = 0.7f))
                    ),
                    shape = androidx.compose.foundation.shape.CircleShape
                )
                .padding(2.dp)
        )
        // This disc is 4 dp smaller than the ring, which leaves a 2 dp colored border on each
        // side.
        Box(
            modifier = Modifier
                .size(size - 4.dp)
                .background(Color(0xFF1A1B23), androidx.compose.foundation.shape.CircleShape)
        )
        // The image is 8 dp smaller than the ring, which leaves a 2 dp dark gap inside the border.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = "Abrir perfil",
            modifier = Modifier
                .size(size - 8.dp)
                .clip(androidx.compose.foundation.shape.CircleShape)
        )
    }
}
