/*
 * Draws a duel card as layers in one full-size box: the cropped artwork at the bottom, then a
 * level pill in the top-right corner, then a dark gradient overlay whose content sits at the
 * bottom. The overlay holds the name, the rank with its colour, the power value and a five-star
 * evolution row. Every value is read straight from the DuelCard, and nothing is remembered apart
 * from the image painter. As a ColumnScope extension it can only be called from inside a Column.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.velnovex.tokiff.data.manager.DuelCard
import app.ui.theme.AppColors
import androidx.compose.foundation.Image

// Content of the card shown for a duel card
@Composable
fun ColumnScope.DuelCardItemContent(card: DuelCard) {
    // Children of a Box are drawn in order, so the artwork comes first and the badge and overlay
    // paint over it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Coil loads the image from imagenEvolucionUrl asynchronously, and Crop scales it to cover
        // the whole box, cutting off whatever overflows.
        Image(
            painter = rememberAsyncImagePainter(card.imagenEvolucionUrl),
            contentDescription = card.nombre,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Level Badge
        if (card.nivelEvolucion > 0) {
            // The badge appears only when nivelEvolucion is above 0. Its TopEnd align overrides
            // the box's TopStart default. The first padding is an outer 8dp margin, and the
            // padding after the background pads inside the circle-shaped pill.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .background(AppColors.primary, CircleShape)
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            ) {
                // A level of 3 renders as "Lv3".
                Text(
                    text = "Lv${card.nivelEvolucion}",
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        // Stats Overlay (Bottom Gradient)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.8f)),
                        startY = 200f
                    )
                )
                .padding(12.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // The enclosing column uses Arrangement.Bottom, so this text and everything after it
            // stack at the bottom. The gradient behind it stays transparent above 200px from the
            // top and darkens to 80% black toward the bottom, which keeps the white text readable.
            // maxLines = 1 stops a long name from pushing the stats up.
            Text(
                text = card.nombre,
                color = Color.White,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(Modifier.height(4.dp))
            // SpaceBetween puts the rank at the left edge and the power group at the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                 Text(
                    text = card.rango,
                    color = rankNameToColor(card.rango),
                    style = MaterialTheme.typography.labelSmall
                )

                // Power next to rank
                Row(
                     horizontalArrangement = Arrangement.spacedBy(4.dp),
                     verticalAlignment = Alignment.CenterVertically
                ) {
                    // The glyph sits 4dp to the left of the power number.
                    Text("\u26a1", fontSize = 14.sp)
                    // If poder holds a fraction, toInt drops it, so 87.9 shows as 87.
                    Text(
                        "${card.poder.toInt()}",
                        color = Color.Yellow,
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Black)
                    )
                }
            }

            // Evolution Stars in Duel View
            if (card.nivelEvolucion > 0) {
                // The star row is shown only when the level is positive, the same condition as the
                // badge.
                Row(
                    modifier = Modifier
                        .background(Color.Black.copy(alpha = 0.5f), shape = RoundedCornerShape(8.dp))
                        .padding(horizontal = 6.dp, vertical = 3.dp),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Levels above 5 turn the stars red
                    val fullStars = if (card.nivelEvolucion > 5) card.nivelEvolucion - 5 else 0
                    // Worked example: level 3 gives 3 owned stars and 0 red. Level 7 gives 5 owned
                    // stars and 2 red. Level 10 or higher makes every star red.
                    val totalStars = minOf(card.nivelEvolucion, 5)

                    // The row always has exactly 5 icons, whatever the level.
                    for (i in 0 until 5) {
                        // Red stars fill from the left, so at level 7 stars 0 and 1 are red and
                        // stars 2 to 4 stay gold.
                        val isRed = i < fullStars
                        val isOwned = i < totalStars

                        // Owned stars use the filled icon and the rest use the outline. A null
                        // contentDescription means accessibility services skip these decorative
                        // icons.
                        Icon(
                            imageVector = if (isOwned) Icons.Filled.Star else Icons.Filled.StarOutline,
                            contentDescription = null,
                            modifier = Modifier.size(10.dp),
                            tint = when {
                                // Red beats gold when a star is both red and owned.
                                isRed && isOwned -> Color(0xFFFF3333) // Red Full
                                isRed && !isOwned -> Color(0xFFFF3333).copy(alpha = 0.5f) // Red Empty
                                // A star that is owned but not red is gold. Any star that is not
                                // owned gets a faint white tint.
                                !isRed && isOwned -> Color(0xFFFFD700) // Gold Full
                                else -> Color.White.copy(alpha = 0.3f) // Empty
                            }
                        )
                    }
                }
            }
        }
    }
}
