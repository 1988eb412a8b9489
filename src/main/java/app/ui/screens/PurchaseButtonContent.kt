/*
 * Picks the label of a purchase button from whether an ID has been validated. With a valid ID it
 * shows a white 16dp cart icon and bold "COMPRAR" at the caller's font size. Otherwise it shows a
 * dimmed, fixed-size "VALIDA ID" prompt instead.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// --- SUBCOMPONENTE: CONTENIDO DEL BOTON DE COMPRA ---
@Composable
fun RowScope.PurchaseButtonContent(isIdValid: Boolean, fontSize: TextUnit) {
    // The caller's fontSize only reaches the valid-state text; the invalid branch always uses
    // 10sp, whatever size is passed.
    if (isIdValid) {
        // The inner Row keeps the icon and text vertically centred and grouped as one unit inside
        // the button's own row.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Icon(
                imageVector = Icons.Default.ShoppingCart,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.White
            )
            Spacer(Modifier.width(6.dp))
            Text("COMPRAR", color = Color.White, fontSize = fontSize, fontWeight = FontWeight.Bold, maxLines = 1)
        }
    } else {
        // Alpha 0.7 dims the white text compared with the valid state, and maxLines = 1 keeps the
        // prompt from wrapping in a narrow button.
        Text("VALIDA ID", color = Color.White.copy(alpha = 0.7f), fontSize = 10.sp, fontWeight = FontWeight.Bold, maxLines = 1)
    }
}
