/*
 * Renders one horizontal card for a ValidatedPlayer: a glowing round avatar, a text column with
 * the player's name, ID and region/level, and a check-mark badge labelled as verified. Every value
 * shown comes from the single player argument, and the card holds no state and has no callbacks.
 * Sizes come from FixedDimens, mostly as multiples of its avatar and icon sizes, and one green
 * shade tints every accent.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Gamepad
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Public
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import app.navigation.DimensionIds
import app.ui.components.dimensionResourceSp
import app.ui.theme.FixedDimens

import com.velnovex.tokiff.data.model.ValidatedPlayer

/**
 * The ColumnScope receiver means the card can only be called inside a Column. The body itself
 * never uses that scope; the weight modifier below belongs to the Row.
 */
@Composable
fun ColumnScope.ValidatedPlayerCard(player: ValidatedPlayer) {
    // This one green is shared by the avatar glow and fill, both info icons, both info lines, and
    // the badge, so changing it recolours the whole card at once.
    val neonGreen = Color(0xFF27AE60)
    
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(FixedDimens.cardPaddingLarge),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The outer disc is a radial fade from green at 30% alpha in the centre to transparent at
        // its edge. The smaller inner disc covers the middle, so only a soft ring of glow stays
        // visible.
        Box(
            modifier = Modifier
                .size(FixedDimens.avatarLarge)
                .background(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            neonGreen.copy(alpha = 0.3f),
                            Color.Transparent
                        )
                    ),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // At 0.85 of the outer size, an outer size of 64 dp gives a 54.4 dp inner disc and
            // leaves a 4.8 dp glow ring on each side. The default linear gradient runs diagonally
            // from top-left to bottom-right between the two greens.
            Box(
                modifier = Modifier
                    .size(FixedDimens.avatarLarge * 0.85f)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                neonGreen,
                                Color(0xFF2ECC71)
                            )
                        ),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription marks this and the other icons as decorative, so
                // accessibility services skip them and read only the texts.
                Icon(
                    imageVector = Icons.Default.Person,
                    contentDescription = null,
                    modifier = Modifier.size(FixedDimens.iconMedium * 1.5f),
                    tint = Color.White
                )
            }
        }

        Spacer(modifier = Modifier.width(FixedDimens.spacingLarge))

        // The weight of 1 gives this column all the width left after the avatar, the spacer and
        // the badge column are measured. That pushes the badge to the right edge and lets a long
        // name take the free space.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = player.name,
                color = Color.White,
                fontSize = dimensionResourceSp(DimensionIds.text_title),
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(FixedDimens.spacingSmall))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.Gamepad,
                    contentDescription = null,
                    modifier = Modifier.size(FixedDimens.iconMedium * 0.7f),
                    tint = neonGreen
                )
                Spacer(modifier = Modifier.width(FixedDimens.spacingSmall))
                // The ID is always prefixed with the literal "ID: ", so an empty id still shows
                // the prefix.
                Text(
                    text = "ID: ${player.id}",
                    color = neonGreen,
                    fontSize = FixedDimens.textBody,
                    fontWeight = FontWeight.Medium
                )
            }
            Spacer(modifier = Modifier.height(FixedDimens.spacingTiny))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.Public,
                    contentDescription = null,
                    modifier = Modifier.size(FixedDimens.iconMedium * 0.7f),
                    tint = neonGreen
                )
                Spacer(modifier = Modifier.width(FixedDimens.spacingSmall))
                // Region and level share one line, joined by a bullet, and each is formatted with
                // its own toString.
                Text(
                    text = "${player.region} • ${player.level}",
                    color = neonGreen,
                    fontSize = FixedDimens.textBody,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The badge box is twice iconMedium and the check icon is 1.3 times it. With a 24 dp
            // iconMedium, that is a 48 dp box around a 31.2 dp icon, leaving an 8.4 dp faint glow
            // on each side.
            Box(
                modifier = Modifier
                    .size(FixedDimens.iconMedium * 2)
                    .background(
                        brush = Brush.radialGradient(
                            colors = listOf(
                                neonGreen.copy(alpha = 0.2f),
                                Color.Transparent
                            )
                        ),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Default.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(FixedDimens.iconMedium * 1.3f),
                    tint = neonGreen
                )
            }
            Spacer(modifier = Modifier.height(FixedDimens.spacingSmall))
            // The label uses a fixed 10 sp size instead of a FixedDimens or dimension-resource
            // value, so it does not follow the other text sizes.
            Text(
                text = "VERIFICADO",
                color = neonGreen,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.5.sp
            )
        }
    }
}
