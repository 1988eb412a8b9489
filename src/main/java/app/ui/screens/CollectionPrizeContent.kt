/*
 * Draws a centered block announcing the full-collection prize: a caption, then a row with a gem
 * emoji beside a bold highlighted amount, then a smaller caption. Because invoke extends
 * ColumnScope, callers need a ColumnScope receiver, such as a parent Column's content, with this
 * object in scope as dispatch receiver. Each call adds one full-width nested Column.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

internal object CollectionPrizeContent {
    @Composable
    operator fun ColumnScope.invoke() {
        // The 16 dp padding on every side keeps the text off the parent's edges, and horizontal
        // centering stacks all three rows on one axis.
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "Premio de Colección Completa",
                style = MaterialTheme.typography.labelMedium,
                color = AppColors.colorCaption
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Vertical centering lines up the 32 sp emoji with the taller headline-style amount.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("💎", fontSize = 32.sp)
                Spacer(modifier = Modifier.width(8.dp))
                // The dollar sign is printed literally, since no identifier or brace follows it in
                // the string template.
                Text(
                    "$???",
                    style = MaterialTheme.typography.headlineLarge,
                    fontWeight = FontWeight.Bold,
                    color = AppColors.colorHighlight
                )
            }
            // This gap is half the 8 dp one above, so the bottom caption sits closer to the amount
            // row.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                "en saldo TokiFF",
                style = MaterialTheme.typography.bodySmall,
                color = AppColors.colorCaption
            )
        }
    }
}
