/*
 * Draws a compact red notice for a low balance: a 16 dp warning icon followed by bold 12 sp text,
 * both in the same fixed red. It takes no parameters and holds no state, so the caller decides
 * when to show it.
 */
package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Contenido de la tarjeta mostrada cuando el saldo es insuficiente.
 */
@Composable
fun ColumnScope.InsufficientBalanceContent() {
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative; the text alone carries the meaning for accessibility.
        Icon(
            imageVector = Icons.Default.Warning,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color(0xFFE74C3C)
        )
        // An 8 dp gap separates icon and label, and the row's vertical centring lines up the 16 dp
        // icon with the 12 sp text.
        Spacer(Modifier.width(8.dp))
        Text(
            "Saldo insuficiente",
            color = Color(0xFFE74C3C),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
