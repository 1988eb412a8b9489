/*
 * Draws a success popup as layered Compose content: a tinted art background, confetti circles
 * drawn over it, then a centered column with a glowing check icon, a banner, the caller's message
 * and a dismiss button. The caller owns the animation: it passes confetti particles and two
 * State<Float> values for icon scale and rotation, and this lambda only reads them. Reading the
 * values here makes the popup recompose as they change. The outer Box takes its size from the
 * Column. The background Image and the Canvas use matchParentSize, so they stretch to that size
 * without changing it, and the 32 dp rounded clip trims every layer.
 */
package app.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.navigation.DrawableIds

/**
 * Lambda que renderiza un popup de éxito con botones de arte.
 *
 * - Confetti dibujado sobre el fondo
 * - Estrellas difuminadas detrás del ícono central
 * - Ícono central (✓) con escala y rotación animadas
 * - Fondo con botón de arte (button_rectangle_depth_flat) teñido
 * - Botón final con botón de arte (button_rectangle_depth_gloss)
 *
 * @param particles Lista de partículas para el confetti
 * @param title Texto a mostrar en el mensaje de éxito
 * @param onDismiss Callback para cerrar el popup
 * @param iconScale Escala animada del ícono (efecto pop)
 * @param rotation Rotación animada del ícono
 */
val epicSuccessDialogContent: @Composable (
    particles: List<ConfettiParticle>,
    title: String,
    onDismiss: () -> Unit,
    iconScale: State<Float>,
    rotation: State<Float>
) -> Unit = { particles, title, onDismiss, iconScale, rotation ->
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(32.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // Fondo con botón de arte teñido
        Image(
            painter = painterResource(id = DrawableIds.button_rectangle_depth_flat),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(Color(0xFF00C853))
        )
        
        // Canvas para dibujar partículas de confetti ENCIMA del fondo
        Canvas(modifier = Modifier.matchParentSize()) {
            // Particle x and y are fractions of the canvas size. For example, x 0.5 and y 0.25 on
            // a 300×400 px canvas put the center at (150, 100) px.
            particles.forEach { particle ->
                val x = size.width * particle.x
                val y = size.height * particle.y
                
                // Alpha is 1 minus the vertical fraction, so particles fade as they move down: y
                // 0.25 gives alpha 0.75, and y 0 is fully opaque. The radius is particle.size used
                // directly in canvas pixels.
                drawCircle(
                    color = particle.color.copy(alpha = 1f - particle.y),
                    radius = particle.size,
                    center = Offset(x, y)
                )
            }
        }
        
        // Contenido del popup
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Ícono con estrellas detrás
            Box(
                modifier = Modifier.size(120.dp),
                contentAlignment = Alignment.Center
            ) {
                // Estrellas difuminadas de tamaño decreciente
                repeat(3) { index ->
                    val floatIndex = index.toFloat()
                    // Each index shrinks the star and its blur and turns it 45° further. Index 0,
                    // 1 and 2 give sizes of 80, 65 and 50 dp, blur of 10, 7 and 4 dp, rotations of
                    // 0°, 45° and 90°, and alpha of about 0.3, 0.2 and 0.1. Later stars draw on
                    // top of earlier ones, and the check icon after them sits above all three.
                    Image(
                        painter = painterResource(id = DrawableIds.star_outline),
                        contentDescription = null,
                        modifier = Modifier
                            .size((80 - (index * 15)).dp)
                            .rotate(45f * floatIndex)
                            .blur(radius = (10 - (index * 3)).dp),
                        colorFilter = ColorFilter.tint(
                            Color.Yellow.copy(alpha = 0.3f - (floatIndex * 0.1f))
                        )
                    )
                }
                
                // Ícono central con efecto pop
                Icon(
                    imageVector = Icons.Default.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier
                        .size(100.dp)
                        .scale(iconScale.value)
                        .rotate(rotation.value),
                    tint = Color.White
                )
            }
            
            // The fixed spacers set the vertical rhythm of the column between icon, banner,
            // message and button.
            Spacer(modifier = Modifier.height(24.dp))
            
            // Título con botón de arte de fondo
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                contentAlignment = Alignment.Center
            ) {
                // Fills the 60 dp banner box and stretches the art with FillBounds, so its aspect
                // ratio follows the box and not the drawable.
                Image(
                    painter = painterResource(id = DrawableIds.button_rectangle_gloss),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                    colorFilter = ColorFilter.tint(Color.White.copy(alpha = 0.3f))
                )
                
                // This label is fixed escaped text. Only the message below comes from the caller's
                // title.
                Text(
                    text = "\u00a1\u00c9XITO!",
                    style = MaterialTheme.typography.displayMedium,
                    letterSpacing = 3.sp,
                    fontWeight = FontWeight.ExtraBold,
                    color = Color.White
                )
            }
            
            // The title parameter is shown here as the descriptive message, not as the banner
            // heading.
            Spacer(modifier = Modifier.height(20.dp))
            
            // Mensaje descriptivo
            Text(
                text = title,
                style = MaterialTheme.typography.titleLarge,
                lineHeight = 28.sp,
                textAlign = TextAlign.Center,
                color = Color.White
            )
            
            // Larger gap before the button than between the texts.
            Spacer(modifier = Modifier.height(32.dp))
            
            // Botón GENIAL con botón de arte
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .clickable { onDismiss() },
                contentAlignment = Alignment.Center
            ) {
                // Button art is tinted plain white so the label can use the same color as the
                // background tint.
                Image(
                    painter = painterResource(id = DrawableIds.button_rectangle_depth_gloss),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                    colorFilter = ColorFilter.tint(Color.White)
                )
                
                // The text is fixed escaped text colored to match the background tint. The whole
                // 64 dp box, not only this label, handles the click that calls onDismiss.
                Text(
                    text = "\ud83c\udf89 \u00a1GENIAL!",
                    style = MaterialTheme.typography.titleLarge,
                    letterSpacing = 2.sp,
                    fontWeight = FontWeight.ExtraBold,
                    color = Color(0xFF00C853)
                )
            }
        }
    }
}
