/*
 * Renders an error panel inside a parent column: an error icon, a bold heading, the caller's
 * message centred, and a row of two equal-width buttons. The filled button calls onRetry and the
 * outlined one calls onSecondaryClick. No state is kept here, so every action goes back to the
 * caller through the two callbacks.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.ui.components.primaryButton
import app.ui.theme.AppColors

/**
 * Contenido del estado de error.
 *
 * @param message Mensaje de error a mostrar
 * @param onRetry Callback para reintentar
 * @param onSecondaryClick Callback para el botón secundario
 */
@Composable
fun ColumnScope.ErrorStateContent(
    message: String,
    onRetry: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // The nested column adds its own 24 dp padding, spaces each child 16 dp apart and centres them
    // horizontally, whatever alignment the parent uses.
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A null content description marks the icon as decorative, so screen readers announce the
        // heading and message instead.
        Icon(
            Icons.Default.Error,
            null,
            Modifier.size(64.dp),
            tint = AppColors.error
        )
        Text("Error", color = AppColors.textPrimary, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        // Centred alignment keeps a long, wrapped message balanced under the icon and heading.
        Text(message, color = AppColors.textSecondary, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        // Inside this row, weight(1f) on both buttons splits the width left after the 12 dp gap
        // equally between them.
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
            primaryButton(
                text = "Reintentar",
                onClick = onRetry,
                modifier = Modifier.weight(1f)
            )
            OutlinedButton(
                onClick = onSecondaryClick,
                modifier = Modifier.weight(1f)
            ) {
                Text("placeholder")
            }
        }
    }
}
