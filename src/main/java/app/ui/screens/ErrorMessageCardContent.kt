/*
 * Renders one error row for use inside a Column: an error icon in a fixed tint, a 12 dp gap, then
 * the message in white medium-weight 14 sp text. The row is vertically centered and padded 16 dp
 * on every side.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ColumnScope.ErrorMessageCardContent(message: String) {
    // The row fills the parent's width and starts its content at the left edge, so the icon always
    // sits at the start, whatever the message length.
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null content description marks the icon as decorative, so accessibility services
        // announce only the message text that follows it.
        Icon(Icons.Default.ErrorOutline, null, tint = Color(0xFFE74C3C), modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(12.dp))
        Text(message, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}
