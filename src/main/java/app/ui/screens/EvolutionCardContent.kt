/*
 * Lays out three label/value rows for one evolution card, with each label on the left and its
 * value on the right, and adds InsufficientCardsWarning under them when needed.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import com.velnovex.tokiff.data.model.EvolutionCard

/**
 * The evolution's figures: level now and next, copies that can be spent and the copies it costs.
 * With fewer copies than the cost the warning is shown.
 */
@Composable
fun EvolutionCardContent(card: EvolutionCard) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The level row shows the current level and the one after it, so nivelActual 3 reads Lv3 →
        // Lv4.
        for ((label, value) in listOf(
            "Nivel" to "Lv${card.nivelActual} → Lv${card.nivelActual + 1}",
            "Copias disponibles" to "${card.cantidadDisponible}",
            "Costo de evolución" to "${card.costoEvolucion}"
        )) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, color = AppColors.textSecondary, style = MaterialTheme.typography.bodyMedium)
                Text(value, color = AppColors.textPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
            }
        }
        // The comparison is strictly less: 4 copies against a cost of 5 shows the warning, and 5
        // against 5 does not.
        if (card.cantidadDisponible < card.costoEvolucion) {
            InsufficientCardsWarning()
        }
    }
}
