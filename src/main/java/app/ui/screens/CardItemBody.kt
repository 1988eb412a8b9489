/*
 * Lays out one collection card tile: a 40 dp name row, an image area with aspect ratio 0.7, and a
 * 36 dp rarity pill. The caller passes every resolved style input, such as colour, brushes, colour
 * filter and rarity text. This code chooses what to draw from unlocked, quantity, highlighted and
 * userCard's evolution fields. CardGlowDrawer supplies two glows, one behind the whole tile and
 * one behind the image frame, both remembered on unlocked and baseColor. Inside the frame, the
 * image, lock overlay, quantity badge and star row stack in declaration order.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.velnovex.tokiff.R
import com.velnovex.tokiff.data.model.Card
import com.velnovex.tokiff.data.model.UserCard

/**
 * Builds one card tile from top to bottom: name header, image frame with badges, then the rarity
 * tag. All lock-dependent styling comes from unlocked.
 */
@Composable
fun ColumnScope.CardItemBody(
        unlocked: Boolean,
        baseColor: Color,
        name: String,
        overlayBrush: Brush?,
        backgroundBrush: Brush,
        userCard: UserCard?,
        card: Card,
        colorFilter: ColorFilter?,
        quantity: Int,
        highlighted: Boolean,
        rarity: String,
) {
        // drawBehind paints before the column's children, so the tile glow sits under the header,
        // image and tag. remember keeps one draw block per unlocked and baseColor pair, so
        // recompositions that change neither leave the modifier unchanged. The last argument, 0,
        // is what sets it apart from the frame glow, which passes 1.
        Column(
                modifier =
                        Modifier.fillMaxWidth()
                                .drawBehind(remember(unlocked, baseColor) { CardGlowDrawer(baseColor, unlocked, 0) }),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // ── CARD NAME HEADER ────────────
            Row(
                    modifier = Modifier.fillMaxWidth()
                            .height(40.dp)
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                // One brush is shared by both dots and is rebuilt only when the rarity colour
                // changes.
                val rarityDotBrush =
                        remember(baseColor) {
                            // With no centre or radius given, radialGradient centres on the
                            // painted area and reaches half its smaller side. On a 10 dp dot, the
                            // colour goes from solid at the centre to 60% alpha at the 5 dp edge.
                            Brush.radialGradient(
                                    listOf(
                                            baseColor,
                                            baseColor.copy(alpha = 0.6f)
                                    )
                            )
                        }

                // Left rarity dot for unlocked cards
                if (unlocked) {
                    // A dot and a 10dp spacer on each side take 20dp at both ends, so the name
                    // stays centred.
                    Box(
                            modifier = Modifier.size(10.dp)
                                    .background(
                                            brush = rarityDotBrush,
                                            shape = CircleShape
                                    )
                    )
                    // This must stay the same width as the spacer before the right dot to keep the
                    // name centred.
                    Spacer(modifier = Modifier.width(10.dp))
                }

                // Centered card name using a weighted container
                Text(
                        text = name,
                        modifier = Modifier.weight(1f, fill = false),
                        color =
                                if (unlocked) {
                                    // Unlocked names use the primary text colour unchanged, and
                                    // together with the ExtraBold weight below, they stand out
                                    // from locked ones.
                                    AppColors.textPrimary
                                } else {
                                    // Locked names are dimmed twice: the secondary colour gets a
                                    // further 0.8 alpha, and the weight drops from ExtraBold to
                                    // Bold.
                                    AppColors.textSecondary.copy(alpha = 0.8f)
                                },
                        fontWeight = if (unlocked) FontWeight.ExtraBold else FontWeight.Bold,
                        style =
                                MaterialTheme.typography.bodyMedium.copy(
                                        fontSize = 14.sp
                                ),
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                )

                // Right rarity dot for unlocked cards
                if (unlocked) {
                    // Mirrors the left spacer. Changing one without the other shifts the name off
                    // centre.
                    Spacer(modifier = Modifier.width(10.dp))
                    // Width example for a 160 dp wide tile: the 12 dp side padding leaves 136 dp,
                    // and the dots and spacers take 40 dp, leaving at most 96 dp for the name.
                    // With fill = false, the name takes only its own width within that, and a
                    // longer name is cut with an ellipsis.
                    Box(
                            modifier = Modifier.size(10.dp)
                                    .background(
                                            brush = rarityDotBrush,
                                            shape = CircleShape
                                    )
                    )
                }
            }

            // ── CARD IMAGE ────────────────────────────────────────────────
            Box(modifier = Modifier.fillMaxWidth().aspectRatio(0.7f)) {
                // Tier background gradient overlay
                if (overlayBrush != null) {
                    // With no overlay brush, the image area shows only the accent bar and frame.
                    Box(
                            modifier =
                                    Modifier.fillMaxSize()
                                            .background(brush = overlayBrush, alpha = 1f)
                    )
                }

                // Top rarity accent bar
                Box(
                        modifier =
                                Modifier.fillMaxWidth()
                                        .padding(horizontal = 14.dp)
                                        .height(3.dp)
                                        .background(
                                                brush =
                                                        Brush.horizontalGradient(
                                                                listOf(
                                                                        Color.Transparent,
                                                                        baseColor.copy(alpha = 0.7f),
                                                                        baseColor,
                                                                        baseColor.copy(alpha = 0.7f),
                                                                        Color.Transparent
                                                                )
                                                        ),
                                                shape = RoundedCornerShape(1.5.dp)
                                        )
                                        .align(Alignment.TopCenter)
                )

                // Rounded image frame with its own glow and background
                Box(
                        modifier =
                                Modifier.fillMaxWidth()
                                        .padding(16.dp)
                                        .padding(top = 8.dp)
                                        .aspectRatio(0.7f)
                                        .align(Alignment.Center)
                                        .drawBehind(
                                                remember(unlocked, baseColor) {
                                                    // Keyed the same as the outer glow, so the frame
                                                    // glow is recreated only on a lock-state or colour
                                                    // change.
                                                    CardGlowDrawer(baseColor, unlocked, 1)
                                                }
                                        )
                                        .clip(RoundedCornerShape(12.dp))
                                        .background(brush = backgroundBrush),
                        contentAlignment = Alignment.Center
                ) {
                    // A blank evolution URL counts the same as null and falls back to the base
                    // card image.
                    val primaryImageUrl =
                            userCard?.imagenEvolucionUrl?.takeIf { it.isNotBlank() } ?: card.imagenUrl
                    // The key combines card id, evolution level and URL hash, so a level change or
                    // a new evolution image misses both caches instead of showing a stale bitmap.
                    // A card with no userCard uses level 0.
                    val imageKey = "card_${card.idCarta}_lv${userCard?.nivelEvolucion ?: 0}_${primaryImageUrl.hashCode()}"
                    // Both caches are addressed by imageKey rather than the URL. For card 12 at
                    // evolution level 2, the key is "card_12_lv2_" followed by the URL's hashCode.
                    // crossfade(400) fades the image in over 400 ms once it has loaded, and the
                    // context comes from the current composition.
                    val imageRequest =
                            ImageRequest.Builder(LocalContext.current)
                                    .data(primaryImageUrl)
                                    .crossfade(400)
                                    .memoryCacheKey(imageKey)
                                    .diskCacheKey(imageKey)
                                    .build()

                    // ContentScale.Crop fills the frame while keeping the image's proportions and
                    // cuts off what spills over. The frame's 12 dp rounded clip then trims the
                    // corners. The image is the frame's first child, so the lock overlay, quantity
                    // badge and star row declared after it are drawn over it. colorFilter comes
                    // from the caller, and null leaves the image untinted.
                    AsyncImage(
                            model = imageRequest,
                            contentDescription = card.nombre,
                            modifier = Modifier.fillMaxSize().alpha(if (unlocked) 1f else 0.5f),
                            contentScale = ContentScale.Crop,
                            colorFilter = colorFilter
                    )

                    // ⭐ BIG LOCK ICON OVERLAY — visible for locked cards on top of the image
                    if (!unlocked) {

                        // Declared after the image so the Box stacks it on top. It darkens the
                        // image, which is already at half alpha.
                        Box(
                                modifier = Modifier.fillMaxSize()
                                        .background(Color.Black.copy(alpha = 0.6f)),
                                contentAlignment = Alignment.Center
                        ) {
                            // Shown only while locked. Its description gives screen readers the
                            // lock state that the dimmed image alone does not.
                            Icon(
                                    imageVector = Icons.Default.Lock,
                                    contentDescription = "Locked",
                                    modifier = Modifier.size(48.dp),
                                    tint = Color.White.copy(alpha = 0.9f)
                            )
                        }
                    }

                    // ── QUANTITY BADGE ────────────────────────────────────────
                    if (unlocked && quantity > 1) {
                        // Only shown for duplicates, so a single copy or a zero or negative
                        // quantity shows no badge. highlighted only changes the fill colour.
                        Box(
                                modifier =
                                        Modifier.align(Alignment.TopEnd)
                                                .padding(8.dp)
                                                .size(36.dp)
                                                .background(
                                                        if (highlighted) AppColors.accent else AppColors.primary,
                                                        shape = CircleShape
                                                )
                                                .border(
                                                        2.dp,
                                                        AppColors.onPrimary.copy(alpha = 0.5f),
                                                        CircleShape
                                                ),
                                contentAlignment = Alignment.Center
                        ) {
                            // Shows the count with an x prefix, for example "x3" for three copies,
                            // in 12 sp text inside the 36 dp circle.
                            Text(
                                    text = "x$quantity",
                                    style = MaterialTheme.typography.labelMedium,
                                    color = AppColors.onPrimary,
                                    fontWeight = FontWeight.ExtraBold,
                                    fontSize = 12.sp
                            )
                        }
                    }

                    // ── STAR LEVEL BADGE ─────────────────────────────────────
                    // Five slots: levels above 5 are shown in red on top of the first five.
                    val maxLevel = userCard?.nivelMaximo ?: 0
                    // Unknown progress counts as level 0, which leaves every slot as an outline.
                    val evLevel = userCard?.nivelEvolucion ?: 0
                    // maxLevel only decides whether the row is shown. The row always has five
                    // slots, and a missing userCard hides it.
                    if (unlocked && maxLevel > 0) {
                        // Padding before background acts as a 10 dp margin from the frame's
                        // bottom-left corner, and padding after it is the pill's inner space. Five
                        // 12 dp stars with four 2 dp gaps take 68 dp, so the pill is 80 dp wide
                        // and 18 dp tall.
                        Row(
                                modifier = Modifier.align(Alignment.BottomStart)
                                        .padding(10.dp)
                                        .background(
                                                Color.Black.copy(alpha = 0.7f),
                                                RoundedCornerShape(8.dp)
                                        )
                                        .padding(horizontal = 6.dp, vertical = 3.dp),
                                horizontalArrangement = Arrangement.spacedBy(2.dp),
                                verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Each slot has two thresholds: slot i turns gold from level i + 1 and
                            // red from level i + 6. So slot 0 is gold at level 1 and red at 6, and
                            // slot 4 is gold at 5 and red at 10.
                            for (i in 0 until 5) {
                                // Worked example: with evLevel 7, the red range is i < 2 and the
                                // gold range is i < 5, so slots 0–1 are solid red and slots 2–4
                                // are gold. With evLevel 3, nothing is red and slots 0–2 are gold.
                                // Values above 10 still show five red stars, and zero or negative
                                // values leave every slot as an outline.
                                val isRedFilled = i < maxOf(0, evLevel - 5)
                                // White/gold fill is capped at five, so any level of 5 or more
                                // fills every slot before red is laid over it.
                                val isWhiteFilled = i < minOf(evLevel, 5)
                                // Branches are checked top to bottom and the first match wins, so
                                // a slot that meets both the red and gold conditions gets the
                                // solid red star.
                                val iconRes = when {
                                    isRedFilled && isWhiteFilled -> R.drawable.star_red
                                    isRedFilled -> R.drawable.star_red_outline
                                    // Gold-only slots cover levels 1 to 5. A level of 4 gives four
                                    // gold stars followed by one outline.
                                    isWhiteFilled -> R.drawable.star
                                    else -> R.drawable.star_outline
                                }
                                // The tint replaces the drawable's own colours, so these values
                                // decide the final star colour whatever the resource holds.
                                val tintColor = when {
                                    // The tint uses the same branch order as the icon, so each
                                    // colour always pairs with the icon chosen for that slot.
                                    isRedFilled && isWhiteFilled -> Color(0xFFFF3333) // Solid Red
                                    isRedFilled -> Color(0xFFFF3333).copy(alpha = 0.5f) // Faded Red
                                    isWhiteFilled -> Color(0xFFFFD700) // Solid Gold
                                    else -> Color.White.copy(alpha = 0.5f) // Dim
                                }
                                // Each star is 12 dp and gets its own description by position,
                                // from "Evolution level 1" to "Evolution level 5", whatever its
                                // fill.
                                Image(
                                        painter = painterResource(id = iconRes),
                                        contentDescription = "Evolution level ${i + 1}",
                                        modifier = Modifier.size(12.dp),
                                        colorFilter = ColorFilter.tint(tintColor)
                                )
                            }
                        }
                    }
                }
            }

            // ── RARITY TAG ROW ────────────────────────────────────────────
            Box(
                    modifier =
                            Modifier.fillMaxWidth()
                                    .height(36.dp)
                                    .padding(horizontal = 14.dp, vertical = 6.dp),
                    contentAlignment = Alignment.Center
            ) {
                // Locked cards use lower fill and border alpha (0.12 and 0.5 instead of 0.2 and
                // 0.8), so the pill looks muted.
                Box(
                        modifier =
                                Modifier.background(
                                                baseColor
                                                        .copy(alpha = if (unlocked) 0.2f else 0.12f),
                                                RoundedCornerShape(10.dp)
                                        )
                                        .border(
                                                1.5.dp,
                                                baseColor
                                                        .copy(alpha = if (unlocked) 0.8f else 0.5f),
                                                RoundedCornerShape(10.dp)
                                        )
                                        .padding(horizontal = 14.dp, vertical = 5.dp)
                ) {
                    // Kotlin's uppercase() does not depend on the device locale, so the tag reads
                    // the same in every language setting.
                    Text(
                            text = "★ ${rarity.uppercase()} ★",
                            style = MaterialTheme.typography.labelMedium,
                            color =
                                    if (unlocked) baseColor else baseColor.copy(alpha = 0.7f),
                            fontWeight = FontWeight.ExtraBold,
                            fontSize = 10.sp
                    )
                }
            }
        }
}
