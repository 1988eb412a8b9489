/*
 * Defines the verified card as a composable lambda value rather than a function, so it can be
 * handed straight to a slot that expects content with an AnimatedVisibilityScope receiver. It
 * draws a full-width card with large rounded corners, a 95% alpha container and a 2 dp border at
 * 80% alpha, and leaves everything inside to VerifiedCardContent.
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

import app.ui.theme.FixedDimens

/**
 * Takes the AnimatedVisibilityScope only to fit an animated-content slot and ignores it; same card
 * styling as the error card, but with a green border.
 */
val VerifiedCard = @Composable { _: AnimatedVisibilityScope ->
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(FixedDimens.cardRadiusLarge),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFF2D1B69).copy(alpha = 0.95f)
        ),
        border = BorderStroke(2.dp, Color(0xFF27AE60).copy(alpha = 0.8f))
    ) {
        VerifiedCardContent()
    }
}
