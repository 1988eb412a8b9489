/*
 * Shows a score as "<points> pts" in the theme's display style made extra bold. It is callable
 * only inside an AnimatedContent content block.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
fun AnimatedContentScope.RankPointsContent(points: Int) {
    Text(
        text = "$points pts",
        style = MaterialTheme.typography.displaySmall.copy(fontWeight = FontWeight.Black),
        color = if (points >= 0) Color(0xFF4CAF50) else Color(0xFFEF5350)
    )
}
