/*
 * Builds the content lambda for an AnimatedVisibilityScope that shows an error card: a purple,
 * red-bordered container with a glowing error icon, then a fixed heading above the message. The
 * function returns the lambda instead of composing it directly, so a caller can hand it to an
 * animated container as content. When the message is null, the lambda emits nothing.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Card content shown while an error message is present; shows nothing when the message is null
fun AnimatedErrorCard(message: String?): @Composable AnimatedVisibilityScope.() -> Unit = {
    message?.let { err ->
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF2D1B69).copy(alpha = 0.95f)),
            border = BorderStroke(2.dp, Color(0xFFE74C3C).copy(alpha = 0.8f))
        ) {
            // The row has 20dp padding and holds the icon badge, a spacer and the text column;
            // vertical centering keeps the icon level with text that may span several lines.
            Row(modifier = Modifier.fillMaxWidth().padding(20.dp), verticalAlignment = Alignment.CenterVertically) {
                // This is a 50dp circle filled with a radial gradient that fades from translucent
                // red to transparent, drawing a halo behind the icon.
                Box(
                    modifier = Modifier.size(50.dp).background(
                        Brush.radialGradient(listOf(Color(0xFFE74C3C).copy(alpha = 0.3f), Color.Transparent)),
                        CircleShape
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    // The content description is null, so accessibility services skip the icon and
                    // the heading text carries the meaning.
                    Icon(Icons.Default.ErrorOutline, null, Modifier.size(28.dp), Color(0xFFE74C3C))
                }
                Spacer(Modifier.width(16.dp))
                // weight(1f) gives the column the width left after the 50dp badge and the 16dp
                // spacer, so long messages wrap inside the card.
                Column(Modifier.weight(1f)) {
                    Text("Error al cargar", color = Color(0xFFE74C3C), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(4.dp))
                    // err is the non-null message captured by let.
                    Text(err, color = Color.White.copy(alpha = 0.9f), fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 18.sp)
                }
            }
        }
    }
}
