/*
 * Lists four fixed PvP rules as InfoRow entries in a column with 16dp padding and 12dp spacing
 * between rows.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PvpRulesColumn : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            InfoRow("🎯", "Gana 2 de 3 rondas")
            // This is display text only and computes nothing: with rank 10 and evo 2 it reads as
            // 10 × (1 + 0.3) = 13.
            InfoRow("⚡", "Poder = Rango × (1 + Evo × 0.15)")
            InfoRow("🏆", "El ganador elige una carta")
            InfoRow("💀", "El perdedor pierde una carta")
        }
    }
}
