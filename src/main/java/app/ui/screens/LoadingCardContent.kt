package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

 // Composable: Muestra un spinner y el texto "Cargando..." dentro de una tarjeta.
 // Recibe columnScope para poder centrar el contenido dentro de la tarjeta del tipo Column.
 // Usa CircularProgressIndicator con color morado y strokeWidth de 4dp.
 // El Column interno centra horizontalmente el indicador y la etiqueta con un Spacer de 8dp.
 // El Box externo ocupa todo el espacio disponible y centra su contenido en ambos ejes.
val LoadingCardContent: @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The Column wraps its content, so the outer Box centers the spinner and label as one
        // block, and CenterHorizontally lines them up on the same axis.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spinner and the label use the same purple, so change both colors together to
            // keep them matching.
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = Color(0xFF6C5CE7),
                strokeWidth = 4.dp
            )
            // This 8dp gap is the only spacing between the spinner and the label, so the pair
            // stays compact in the middle of the card.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Cargando...",
                color = Color(0xFF6C5CE7),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
