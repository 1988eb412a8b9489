/*
 * Shows a power value as a large, heavy white label with wide padding.
 */
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ColumnScope.WinnerPowerText(power: Double) {
    // toInt truncates toward zero, so 987.9 shows as "PODER: 987" and -2.5 shows as "PODER: -2".
    Text(
        "PODER: ${power.toInt()}",
        modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
        color = Color.White,
        fontSize = 32.sp,
        fontWeight = FontWeight.Black
    )
}
