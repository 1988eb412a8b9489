/*
 * Draws the prize dialog's body as one padded column: a trophy over a ring, a headline and
 * subtitle, the CollectionPrizeContent block, the claim button and a later button. hoverState and
 * pressedState are read during composition, so every new value from the caller recomposes the
 * ring's rotation and the trophy's scale.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

/**
 * Body of the prize dialog: the trophy turns with hoverState and pulses with pressedState, then
 * the prize block, the claim button and a button that closes the dialog.
 */
class PrizeClaimCardContent(
    private val onClaim: () -> Unit,
    private val onDismiss: () -> Unit,
    private val hoverState: State<Float>,
    private val pressedState: State<Float>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // spacedBy(16dp) puts the same gap between every pair of children, so adding an element
        // here also adds a 16dp gap.
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(contentAlignment = Alignment.Center) {
                // hoverState.value is the rotation in degrees. The sweep gradient starts and ends
                // on highlight, so there is no visible seam at 0° and only the transparent band
                // appears to turn.
                Box(
                    modifier = Modifier
                        .size(110.dp)
                        .rotate(hoverState.value)
                        .background(
                            Brush.sweepGradient(listOf(AppColors.highlight, Color.Transparent, AppColors.highlight)),
                            CircleShape
                        )
                )
                // pressedState.value is a scale factor for the emoji: 1 draws it at its normal
                // 64sp size, and 1.2 draws it 20% larger without changing the layout space it
                // takes.
                Text("🏆", fontSize = 64.sp, modifier = Modifier.scale(pressedState.value))
            }
            Text(
                text = "¡Colección completa!",
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold,
                color = AppColors.highlight,
                textAlign = TextAlign.Center
            )
            Text(
                text = "Tienes todas las cartas de la temporada",
                style = MaterialTheme.typography.bodyMedium,
                color = AppColors.textSecondary,
                textAlign = TextAlign.Center
            )
            with(CollectionPrizeContent) { invoke() }
            Button(
                onClick = onClaim,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.highlight,
                    contentColor = Color.Black
                )
            ) {
                // ClaimButtonLabel receives the button's RowScope as this.
                ClaimButtonLabel(this)
            }
            // This button only calls onDismiss. onClaim runs only from the claim button above.
            TextButton(onClick = onDismiss) {
                Text("Más tarde", color = AppColors.textSecondary)
            }
        }
    }
}
