/*
 * Draws a centered purchase-confirmation header: a purple shopping-cart icon above a bold white
 * title, with no outer modifier, so the caller decides its size and placement.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ConfirmPurchaseContent() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description is null, so screen readers skip the icon and rely on the title
        // text below it.
        Icon(
            imageVector = Icons.Default.ShoppingCart,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Color(0xFF9B59B6)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // White text is only legible if the caller places this header on a dark surface.
        Text(
            text = "Confirmar Compra",
            color = Color.White,
            fontSize = 22.sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center
        )
    }
}
