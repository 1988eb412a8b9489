/*
 * Lays out, in the caller's row, a 28 dp trophy icon, a 12 dp gap and a two-line label. No colours
 * are set, so the icon and both texts take the content colour supplied by the enclosing component.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Contenido del botón mostrado cuando se puede reclamar la recompensa.
 */
@Composable
fun RowScope.RewardClaimContent() {
    Icon(
        imageVector = Icons.Default.EmojiEvents,
        contentDescription = null,
        modifier = Modifier.size(28.dp)
    )
    Spacer(Modifier.width(12.dp))
    // Start alignment keeps both label lines flush against the gap instead of centring the shorter
    // line under the longer one.
    Column(horizontalAlignment = Alignment.Start) {
        Text("RECLAMAR PREMIO", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.ExtraBold)
        Text("¡Colección Completa!", style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.Medium)
    }
}
