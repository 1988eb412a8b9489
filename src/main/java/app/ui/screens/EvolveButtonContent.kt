/*
 * Row-scoped label for an evolve button: a 16dp star icon, a 4dp gap, then bold "Evolucionar" text
 * in the theme's labelLarge style, to be placed inside a button's row content.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.StarRate
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.EvolveButtonContent() {
    // No content description is set, so the text beside the icon is what names the action for
    // accessibility.
    Icon(Icons.Default.StarRate, contentDescription = null, modifier = Modifier.size(16.dp))
    Spacer(Modifier.width(4.dp))
    Text("Evolucionar", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelLarge)
}
