/*
 * Draws a row with three markers for the user, a VS label, and three markers for the opponent,
 * filling the first filledStars or opponentFilledStars of them. Each marker springs between two
 * scale targets whenever its filled state changes. Filled markers are also scaled and faded by the
 * shared animationState, so the caller drives one common entrance effect through that single
 * State. Both sides run the same logic and differ only in their count and animation label.
 */
package app.ui.screens

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

// COMPONENTE: Indicador de estrellas VS animado
@Composable
fun ColumnScope.VsStarsIndicatorContent(filledStars: Int, animationState: State<Float>, opponentFilledStars: Int) {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Estrellas usuario (izquierda)
        repeat(3) { index ->
            val isFilled = index < filledStars
            // The spring target is 1.15 when filled and 0.9 when empty; with medium bouncy damping
            // and low stiffness it overshoots before it settles. The label includes the index so
            // each of the three animations is distinct. A count below 0 leaves all markers empty,
            // and a count above 3 fills all three.
            val scale = animateFloatAsState(
                targetValue = if (isFilled) 1.15f else 0.9f,
                animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessLow),
                label = "star_scale_$index"
            )

            Text(
                text = "\u2B50",
                fontSize = 28.sp,
                color = if (isFilled) Color(0xFFFFD700) else Color.Gray.copy(alpha = 0.3f),
                modifier = Modifier
                    .graphicsLayer {
                        // The State values are read inside graphicsLayer, so they are applied in
                        // the layer phase. Filled markers multiply the shared progress by the
                        // spring scale: with animationState at 0.5 and scale at 1.15, the marker
                        // draws at 0.575 scale and 0.5 alpha.
                        if (isFilled) {
                            scaleX = animationState.value * scale.value
                            scaleY = animationState.value * scale.value
                            alpha = animationState.value
                        } else {
                            // Empty markers ignore animationState, so they stay visible at a fixed
                            // 0.6 alpha while the filled ones animate in.
                            scaleX = scale.value
                            scaleY = scale.value
                            alpha = 0.6f
                        }
                    }
                    .shadow(
                        elevation = if (isFilled) 4.dp else 0.dp,
                        shape = CircleShape,
                        ambientColor = Color(0xFFFFD700),
                        spotColor = Color(0xFFFFD700)
                    )
            )
        }

        // VS
        Text(
            "VS",
            style = MaterialTheme.typography.titleLarge.copy(
                fontWeight = FontWeight.Black,
                fontSize = 24.sp,
                letterSpacing = 1.sp
            ),
            color = AppColors.primary
        )

        // Estrellas oponente (derecha)
        repeat(3) { index ->
            val isFilled = index < opponentFilledStars
            // This mirrors the user side using opponentFilledStars. The distinct label prefix
            // keeps these animations apart from the user's.
            val scale = animateFloatAsState(
                targetValue = if (isFilled) 1.15f else 0.9f,
                animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessLow),
                label = "opponent_star_scale_$index"
            )

            Text(
                text = "\u2B50",
                fontSize = 28.sp,
                color = if (isFilled) Color(0xFFFFD700) else Color.Gray.copy(alpha = 0.3f),
                modifier = Modifier
                    .graphicsLayer {
                        if (isFilled) {
                            scaleX = animationState.value * scale.value
                            scaleY = animationState.value * scale.value
                            alpha = animationState.value
                        } else {
                            scaleX = scale.value
                            scaleY = scale.value
                            alpha = 0.6f
                        }
                    }
                    .shadow(
                        elevation = if (isFilled) 4.dp else 0.dp,
                        shape = CircleShape,
                        ambientColor = Color(0xFFFFD700),
                        spotColor = Color(0xFFFFD700)
                    )
            )
        }
    }
}
