/*
 * Shows a success message in a tinted, bordered card, and draws nothing when the message is null.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The AnimatedVisibilityScope receiver means this can only be called from inside
 * AnimatedVisibility content.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedSuccessMessageCard(message: String?) {
    // A null message draws nothing at all rather than an empty card.
    if (message != null) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = Color(0xFF27AE60).copy(alpha = 0.15f)
            ),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(1.dp, Color(0xFF27AE60).copy(alpha = 0.5f))
        ) {
            // AnimatedMessageContent builds a block that takes the card's ColumnScope, and it is
            // applied here with this.
            AnimatedMessageContent(message)(this)
        }
    }
}
