/*
 * A purchase confirmation button driven by one flag. When active it is green and enabled and reads
 * CONFIRMAR COMPRA. Otherwise it is disabled and reads SALDO INSUFICIENTE.
 */
package app.ui.screens

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class PurchaseConfirmButton(private val isActive: Boolean, private val onClick: () -> Unit) {

    @Composable
    operator fun invoke() {
        // A disabled button ignores taps, so onClick can fire only while isActive is true.
        Button(onClick = onClick, modifier = Modifier.height(48.dp), enabled = isActive, shape = RoundedCornerShape(12.dp), colors = ButtonDefaults.buttonColors(
            containerColor = if (isActive) Color(0xFF27AE60) else Color.Gray.copy(alpha = 0.3f)
        )) { Text(text = if (isActive) "CONFIRMAR COMPRA" else "SALDO INSUFICIENTE", color = Color.White, fontWeight = FontWeight.Bold) }
    }

}
