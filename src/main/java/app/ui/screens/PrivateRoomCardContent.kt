/*
 * Renders the body of the private-room card as one padded, centred column: a title, an instruction
 * line, the shareable code in a tinted rounded box, a waiting notice and a full-width start
 * button. The code string is shown exactly as given, with no formatting or checks. The button
 * hands taps straight to onStartGame, so the caller decides what starting a game means.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

/**
 * Contenido de la tarjeta del diálogo de sala privada: muestra el código a compartir
 * y el botón para comenzar.
 */
@Composable
fun ColumnScope.PrivateRoomCardContent(
    code: String,
    onStartGame: () -> Unit
) {
    // The 16dp spacedBy arrangement gives even gaps between children without manual spacers, so
    // adding or removing a child keeps the layout consistent; horizontal centring keeps the short
    // texts aligned over the full-width box and button.
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "🔐 SALA PRIVADA",
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Black),
            color = AppColors.primary
        )
        Text(
            text = "Comparte este código con tu amigo:",
            style = MaterialTheme.typography.bodyLarge,
            color = AppColors.textSecondary,
            textAlign = TextAlign.Center
        )
        // The clip comes before background, so the gradient is painted inside the 16dp rounded
        // corners. The padding comes after background, so the 24dp space falls inside the tinted
        // area around the code. Both gradient colours are set to 20% alpha so the primary-coloured
        // code stays readable on top.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(
                    Brush.linearGradient(
                        listOf(
                            AppColors.primary.copy(alpha = 0.2f),
                            AppColors.secondary.copy(alpha = 0.2f)
                        )
                    )
                )
                .padding(24.dp),
            contentAlignment = Alignment.Center
        ) {
            // A letter spacing of 4sp spreads the code's characters apart so they are easier to
            // read aloud or copy; a long code is not truncated here and wraps by default.
            Text(
                text = code,
                style = MaterialTheme.typography.displayMedium.copy(
                    fontWeight = FontWeight.Black,
                    letterSpacing = 4.sp
                ),
                color = AppColors.primary
            )
        }
        // This text never changes, and the start button stays enabled whatever it says.
        Text(
            text = "Esperando que se una...",
            style = MaterialTheme.typography.bodyMedium,
            color = AppColors.textMuted
        )

        Button(
            onClick = onStartGame,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The icon is decorative, so its contentDescription is null and accessibility services
            // read the button's text label.
            Icon(Icons.Default.PlayArrow, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text("COMENZAR PARTIDA")
        }
    }
}
