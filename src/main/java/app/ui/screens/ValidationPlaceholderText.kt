/*
 * Shows a fixed example value as hint text in 60% white, sized by
 * FixedDimens.inputPlaceholderSize.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.FixedDimens

@Composable
fun ValidationPlaceholderText() {
    Text(
        "Ej: 2449885041",
        color = Color.White.copy(alpha = 0.6f),
        fontSize = FixedDimens.inputPlaceholderSize,
    )
}
