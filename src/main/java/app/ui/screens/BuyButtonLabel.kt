package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Button label — swaps between "COMPRAR" and "VALIDA ID".
 */
@Composable
fun RowScope.BuyButtonLabel(enabled: Boolean, textSize: TextUnit) {
    // Only the enabled label uses textSize. The other one stays at a fixed 11 sp and is dimmed to
    // 70% white.
    if (enabled) {
        Text(
            text = "COMPRAR",
            color = Color.White,
            fontSize = textSize,
            fontWeight = FontWeight.Bold
        )
    } else {
        Text(
            text = "VALIDA ID",
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
