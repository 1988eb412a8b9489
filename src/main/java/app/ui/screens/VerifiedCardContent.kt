package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.FixedDimens

// Lambda composable del cuerpo del card de "Cuenta verificada".
 // El contenido muestra un Row con: un Box con degradado radial y CheckCircle, y un Column con dos textos.
 // El fondo radial va de verde con alpha 0.3 al centro hasta transparente en el borde.
 // Un Spacer de ancho normal separa el Box del Column de textos.
 // Usa padding de FixedDimens.cardPaddingLarge para el Row exterior.
    val VerifiedCardContent: @Composable ColumnScope.() -> Unit = {
        // Icono grande con efecto de brillo
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(FixedDimens.cardPaddingLarge),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icono destacado con efecto de brillo
            Box(
                modifier = Modifier
                    .size(FixedDimens.iconMedium * 2)
                    .background(
                        brush = Brush.radialGradient(
                            colors = listOf(
                                Color(0xFF27AE60).copy(alpha = 0.3f),
                                Color.Transparent
                            )
                        ),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The icon is 1.2 × iconMedium inside a 2 × iconMedium box, so it fills 60% of the
                // width. For example, with iconMedium = 24dp the box is 48dp, the icon is 28.8dp,
                // and 9.6dp of glow shows on each side. The radial gradient's default radius is
                // half the box's smaller side, so it fades out at the circle edge.
                // contentDescription is null because the heading text already carries the meaning.
                Icon(
                    imageVector = Icons.Default.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(FixedDimens.iconMedium * 1.2f),
                    tint = Color(0xFF27AE60)
                )
            }
            Spacer(modifier = Modifier.width(FixedDimens.spacingNormal))
            // weight(1f) gives this Column the row width left after the box and spacer, so long
            // messages wrap here instead of pushing the icon aside.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "¡Cuenta verificada!",
                    color = Color(0xFF27AE60),
                    fontSize = FixedDimens.textBody,
                    fontWeight = FontWeight.Bold
                )
                // Mensaje después de verificación
                Spacer(Modifier.height(FixedDimens.spacingTiny))
                // A 16sp line height on 12sp text spaces out the wrapped lines. The white at 0.9
                // alpha keeps this message below the green heading.
                Text(
                    text = "Tu ID de Free Fire ha sido validado correctamente",
                    color = Color.White.copy(alpha = 0.9f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp
                )
            }
        }
    }
