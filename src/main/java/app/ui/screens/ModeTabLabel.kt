/*
 * Draws a mode tab's text, with color and weight showing whether the tab is selected.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.FixedDimens

class ModeTabLabel(private val text: String, private val selected: Boolean) {

    @Composable
    operator fun invoke(p1: RowScope) {
        // Selected text is purple and bold. Unselected text is white at 70% alpha with normal
        // weight. Both use the fixed body size.
        Text(text = text, color = if (selected) Color(0xFF6C5CE7) else Color.White.copy(alpha = 0.7f), fontSize = FixedDimens.textBody, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
    }

}
