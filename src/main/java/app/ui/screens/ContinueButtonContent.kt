/*
 * Draws the inner content of a continue button as an extension on RowScope, so it can only be
 * invoked where a RowScope receiver exists, such as inside a button's content lambda. A nested,
 * horizontally padded Row centers bold black text beside a black forward arrow, with a fixed gap
 * between them.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Being an object, it holds no state; callers bring the member extension into scope with the
 * object as receiver before invoking it.
 */
object ContinueButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The explicit fontSize and fontWeight override those values from titleLarge, while
            // the style's other attributes still apply.
            Text(
                text = "Continuar",
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.width(12.dp))
            // With contentDescription null, accessibility services skip the icon and the text
            // alone labels the button; the AutoMirrored vector flips in right-to-left layouts.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Black
            )
        }
    }
}
