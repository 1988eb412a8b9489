/*
 * Defines the app's shared filled button with a fixed height, corner radius and brand colours.
 */
package app.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/**
 * The app's main action button: a filled button with a bold label.
 */
@Composable
fun primaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The 48 dp height comes after the caller's modifier, so a height the caller set earlier wins:
    // a modifier with height(60.dp) keeps 60 dp.
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppColors.primary,
            contentColor = AppColors.onPrimary
        )
    ) {
        // The label is bold, and its colour comes from the button's content colour.
        Text(text, fontWeight = FontWeight.Bold)
    }
}
