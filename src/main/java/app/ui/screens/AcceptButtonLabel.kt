/*
 * Draws the bold "Aceptar" caption in the theme's titleMedium style with 8 dp of vertical padding;
 * because it extends RowScope, it can only be called inside a Row-like content scope, such as a
 * button's.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.AcceptButtonLabel() {
    Text(
        "Aceptar",
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.padding(vertical = 8.dp)
    )
}
