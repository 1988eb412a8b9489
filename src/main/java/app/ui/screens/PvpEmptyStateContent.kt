/*
 * Shows the PVP empty state: a centered message saying at least three different cards are needed,
 * followed by a gray italic hint to collect more in the main game. It takes no parameters and
 * reads no state, so every call renders the same output.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object PvpEmptyStateContent {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 16 dp vertical padding separates this message from the hint below, which adds no
            // padding of its own.
            Text(
                "Necesitas al menos 3 cartas diferentes para jugar PVP.",
                modifier = Modifier.padding(vertical = 16.dp),
                fontSize = 16.sp,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center
            )

            // Smaller size, gray color and italics set the hint apart from the main message.
            Text(
                "💡 Consigue más cartas en el juego principal antes de competir.",
                fontSize = 14.sp,
                color = Color.Gray,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                fontStyle = FontStyle.Italic
            )
        }
    }
}
