/*
 * Shows an optional error message as a full-width card with a red tint, a red border and red text.
 * Nothing is drawn when the message is null.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Declared on AnimatedVisibilityScope, so it can only be called inside an AnimatedVisibility
 * content block.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedMessageCard(message: String?) {
    if (message != null) {
        // The same red is used three times at different alphas: 0.15 for the fill, 0.5 for the
        // border and fully opaque for the text.
        Card(
            modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors( containerColor = Color(0xFFE74C3C).copy(alpha = 0.15f) ), border = BorderStroke(1.dp, Color(0xFFE74C3C).copy(alpha = 0.5f))
        ) {
            Text( text = message, modifier = Modifier.padding(16.dp), color = Color(0xFFE74C3C) )
        }
    }
}
