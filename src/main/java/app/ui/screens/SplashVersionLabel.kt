/*
 * Renders a fixed version string as a small, semi-bold, centred label with padding and slightly
 * widened letter spacing.
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object SplashVersionLabel {
    @Composable
    operator fun invoke() {
        // The version is a literal, so it changes only by editing this text. The style copies the
        // ambient text style and replaces only letterSpacing, and the explicit color, size and
        // weight arguments override it.
        Text(
            text = "v4.0.0",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            color = Color(0xFF00D4FF),
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = LocalTextStyle.current.copy(letterSpacing = 1.sp)
        )
    }
}
