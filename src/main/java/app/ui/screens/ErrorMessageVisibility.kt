/*
 * Shows a validation-error card only while the given state holds a non-null message, and renders
 * nothing when it is null. Because the state's value is read inside the composable, changing it
 * recomposes the card with the new text or removes it. The card lays out an error icon with a
 * circular glow, a fixed bold title and the message text in one row. As an extension on
 * AnimatedVisibilityScope, it can only be called from inside an AnimatedVisibility content block.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.FixedDimens

@Composable
fun AnimatedVisibilityScope.ErrorMessageVisibility(errorMessage: State<String?>) {
    // The let block runs only for a non-null value, so a null state emits no layout and takes up
    // no space.
    errorMessage.value?.let { message ->
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(FixedDimens.cardRadiusLarge),
            colors = CardDefaults.cardColors(
                containerColor = Color(0xFF2D1B69).copy(alpha = 0.95f)
            ),
            border = BorderStroke(2.dp, Color(0xFFE74C3C).copy(alpha = 0.8f))
        ) {
            // Children are placed left to right: the icon box, a fixed gap, then the text column,
            // all centered vertically.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(FixedDimens.cardPaddingLarge),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The box is twice the medium icon size while the icon inside is 1.2 times it,
                // which leaves a margin where the circular radial glow fades out around the icon.
                Box(
                    modifier = Modifier
                        .size(FixedDimens.iconMedium * 2)
                        // soft red glow behind the icon
                        .background(
                            brush = Brush.radialGradient(
                                listOf(Color(0xFFE74C3C).copy(alpha = 0.3f), Color.Transparent)
                            ),
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // contentDescription is null, so accessibility services skip the icon and rely
                    // on the title and message text.
                    Icon(
                        imageVector = Icons.Default.ErrorOutline,
                        contentDescription = null,
                        modifier = Modifier.size(FixedDimens.iconMedium * 1.2f),
                        tint = Color(0xFFE74C3C)
                    )
                }

                Spacer(modifier = Modifier.width(FixedDimens.spacingNormal))

                // weight(1f) gives the column all the width left after the icon box and spacer, so
                // a long message wraps inside the card instead of pushing past its edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is a fixed string; only the message text below it changes between
                    // errors.
                    Text(
                        text = "Error de validación",
                        color = Color(0xFFE74C3C),
                        fontSize = FixedDimens.textBody,
                        fontWeight = FontWeight.Bold
                    )

                    Spacer(modifier = Modifier.height(FixedDimens.spacingTiny))

                    // A 16sp line height with 12sp text keeps the lines of a wrapped message
                    // evenly spaced.
                    Text(
                        text = message,
                        color = Color.White.copy(alpha = 0.9f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.sp
                    )
                }
            }
        }
    }
}
