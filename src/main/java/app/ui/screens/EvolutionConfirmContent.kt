/*
 * Draws the body of the evolve-card confirmation: a title, a 200 dp preview loaded asynchronously
 * from imagenUrl, the card name, the level and copy figures from EvolutionCardContent, and a
 * cancel/evolve button pair. No state lives here. Both buttons and the evolve label are recomputed
 * from isEvolving and the card's copy counts on every recomposition, so the caller controls the
 * lock by changing isEvolving. The callbacks are invoked only from button clicks, never during
 * composition.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.primaryButton
import app.ui.theme.AppColors
import coil.compose.rememberAsyncImagePainter
import com.velnovex.tokiff.data.model.EvolutionCard

/**
 * The color parameter tints both the preview border gradient and the card name, so they always
 * match. The buttons rely on isEvolving to block repeated actions.
 */
@JvmName("EvolutionConfirmContent")
@Composable
fun ColumnScope.EvolutionConfirmContent(
    card: EvolutionCard,
    onEvolve: () -> Unit,
    onCancel: () -> Unit,
    isEvolving: Boolean,
    color: Color
) {
    // The whole dialog is one centered column with 24 dp padding and 20 dp between sections.
    // Inside the preview, the 30% black backdrop fills the square wherever the image has not
    // drawn. The border gradient fades from the full accent color to half its alpha. The details
    // card uses AppColors.onSurface as its container, and the button row keeps 12 dp between the
    // two buttons.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Título
        Text(
            text = "¿Evolucionar Carta?",
            style = MaterialTheme.typography.headlineSmall,
            color = AppColors.titleColor,
            fontWeight = FontWeight.Bold
        )

        // Vista previa de la carta actual
        Box(
            modifier = Modifier
                .size(200.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Color.Black.copy(alpha = 0.3f))
                .border(
                    3.dp, Brush.linearGradient(
                        colors = listOf(color, color.copy(alpha = 0.5f))
                    ), RoundedCornerShape(16.dp)
                ), contentAlignment = Alignment.TopStart
        ) {
            // Crop fills the 200 dp square and cuts off any overflow. Because clip comes first in
            // the Box modifier, the image's corners are rounded too.
            Image(
                painter = rememberAsyncImagePainter(card.imagenUrl),
                contentDescription = card.nombre,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        // The name uses the same accent color as the border, placed under the preview.
        Text(
            text = card.nombre,
            style = MaterialTheme.typography.titleLarge,
            color = color,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // The detailed stats are delegated to EvolutionCardContent inside a full-width surface
        // card.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.onSurface)
        ) {
            // The same card object is passed through, so the details always describe the previewed
            // card.
            EvolutionCardContent(card = card)
        }

        // Botones
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Botón cancelar
            OutlinedButton(
                onClick = onCancel,
                modifier = Modifier.weight(1f),
                enabled = !isEvolving
            ) {
                // Cancel is disabled while isEvolving, so onCancel cannot fire during an
                // evolution. Both buttons use weight 1f and split the row equally.
                Text("Cancelar")
            }

            // Botón evolucionar
            primaryButton(
                text = when {
                    // Evolve stays off while evolving and until cantidadDisponible reaches
                    // costoEvolucion. For example, 3 available against a cost of 5 keeps it
                    // disabled, while 5 against 5 enables it.
                    isEvolving -> "Evolucionando..."
                    else -> "Evolucionar"
                },
                onClick = onEvolve,
                enabled = !isEvolving && card.cantidadDisponible >= card.costoEvolucion,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
