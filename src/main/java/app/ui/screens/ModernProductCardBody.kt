/*
 * Draws the body of one store product card from values fixed at construction: the product record,
 * its rarity colours and badge name, dp sizes given as Float, font sizes, and the buy action with
 * its enabled flag. invoke branches on layoutMode into a horizontal list row or a vertical grid
 * column. Both branches show the same data in the same order: rarity badge, circular image on a
 * rarity-tinted radial gradient, name, diamond amount, price and a button that calls onClick. They
 * differ in placement, title line limit, gradient strength, corner radii and button padding, so a
 * change to shared content must be made in both.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.velnovex.tokiff.R
import com.velnovex.tokiff.data.model.Product

/**
 * Card for one product, drawn in one of two layouts. The Float sizes (padding, imageSize,
 * buttonHeight, iconSize) are dp values converted with .dp at use, while the font sizes come in as
 * TextUnit.
 */
class ModernProductCardBody(

    val layoutMode: Int,
    val padding: Float,
    val imageSize: Float,
    val colors: ProductRarity,
    val product: Product,
    val titleFontSize: TextUnit,
    val priceFontSize: TextUnit,
    val buttonHeight: Float,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val iconSize: Float,
    val diamondFontSize: TextUnit,

) {

    /**
     * Only layoutMode 1 gives the horizontal list row. Every other value, including 0 and
     * negatives, falls through to the vertical grid column.
     */
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {

        // The branch is chosen again on every recomposition, so a new layoutMode replaces the
        // whole card tree at once. In both branches padding.dp is one inset applied to all four
        // sides, so padding 12 leaves the content 24dp less width and 24dp less height.
        if (layoutMode == 1) {

            // Layout horizontal para modo lista
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Imagen circular a la izquierda
                Box(
                    modifier = Modifier
                        .size(imageSize.dp)
                        .clip(CircleShape)
                        .background(
                            Brush.radialGradient(
                                colors = listOf(
                                    colors.primaryColor.copy(alpha = 0.3f),
                                    Color.Transparent
                                )
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {

                    // The image is 20dp smaller than its circular box, leaving a 10dp ring of the
                    // rarity gradient on each side. For example, imageSize 80 gives a 60dp image
                    // inside an 80dp circle. If loading fails, the launcher foreground drawable is
                    // shown in its place.
                    AsyncImage(

                        model = product.icono_url,

                        contentDescription = product.nombre_paquete,

                        modifier = Modifier
                            .size((imageSize - 20).dp)
                            .clip(CircleShape),

                        contentScale = ContentScale.Crop,

                        error = painterResource(
                            id = R.drawable.ic_launcher_foreground
                        )
                    )
                }


                // The middle column's weight(1f) gives it all the width left after the image and
                // this spacer. A long name is then ellipsized instead of pushing the card wider.
                Spacer(modifier = Modifier.width(12.dp))

                // Información en el centro
                Column(
                    modifier = Modifier.weight(1f)
                ) {

                    // Badge de rareza
                    Surface(
                        shape = RoundedCornerShape(12.dp),
                        color = colors.primaryColor.copy(alpha = 0.2f)
                    ) {

                        // The badge shows the rarity's display name.
                        Text(
                            text = colors.displayName,
                            color = colors.primaryColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.padding(
                                horizontal = 8.dp,
                                vertical = 4.dp
                            )
                        )
                    }

                    // The gaps in this column are fixed dp values, 6 here and 4 or 6 further down,
                    // and do not follow padding or the font sizes. The row grows taller only
                    // through larger fonts, a larger icon or a larger buttonHeight.
                    Spacer(modifier = Modifier.height(6.dp))

                    // Nombre del producto
                    Text(

                        text = product.nombre_paquete,

                        color = Color.White,

                        fontSize = titleFontSize,

                        fontWeight = FontWeight.Bold,

                        maxLines = 1,

                        overflow = TextOverflow.Ellipsis
                    )

                    // The row's height is whichever is taller, the imageSize circle or this info
                    // column, and CenterVertically centres the shorter one against it.
                    Spacer(modifier = Modifier.height(4.dp))

                    // Diamantes
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The description is null because the number next to the icon carries the
                        // meaning for accessibility.
                        Icon(

                            imageVector = Icons.Default.Diamond,

                            contentDescription = null,

                            tint = Color(0xFFFFD700),

                            modifier = Modifier.size(iconSize.dp)
                        )

                        // The 4dp gap is fixed while the icon follows iconSize, so with iconSize
                        // 16 the number starts 20dp from the row's start.
                        Spacer(modifier = Modifier.width(4.dp))

                        // The amount goes through formatInteger and uses the same tint as the
                        // diamond icon beside it.
                        Text(

                            text = "${formatInteger(product.cantidad_diamantes)}",

                            color = Color(0xFFFFD700),

                            fontSize = diamondFontSize,

                            fontWeight = FontWeight.Bold
                        )
                    }

                    // The price is the formatDecimalString result with a literal "$" in front. No
                    // currency code is added.
                    Spacer(modifier = Modifier.height(4.dp))

                    // Precio
                    Text(

                        text = "$" + formatDecimalString(
                            product.precio_cop
                        ),

                        color = Color.White,

                        fontSize = priceFontSize,

                        fontWeight = FontWeight.ExtraBold,

                        modifier = Modifier.fillMaxWidth()
                    )

                    // The smaller vertical content padding below lets the label fit when
                    // buttonHeight is small.
                    Spacer(modifier = Modifier.height(6.dp))

                    // Botón de compra
                    Button(

                        onClick = onClick,

                        modifier = Modifier
                            .fillMaxWidth()
                            .height(buttonHeight.dp),

                        enabled = enabled,

                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (enabled) colors.primaryColor else Color.Gray,
                            disabledContainerColor = Color.Gray.copy(alpha = 0.3f)
                        ),

                        shape = RoundedCornerShape(16.dp),

                        contentPadding = PaddingValues(
                            horizontal = 16.dp,
                            vertical = 4.dp
                        )

                    ) {

                        // Until a player is validated the label asks for one.
                        PurchaseButtonContent(enabled, 12.sp)
                    }
                }
            }

        } else {
            // Layout vertical para modo grilla
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // A fixed 28dp slot keeps the image at the same height on every card, however tall
                // the badge text renders.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(28.dp),
                    contentAlignment = Alignment.TopEnd
                ) {

                    // Surface wraps its content, so the badge is only as wide as the rarity name
                    // plus 8dp on each side, and the slot's TopEnd alignment pins it to the card's
                    // top right corner.
                    Surface(
                        shape = RoundedCornerShape(14.dp),
                        color = colors.primaryColor.copy(alpha = 0.2f)
                    ) {

                        // One line at 10sp with 2dp of padding above and below keeps the badge
                        // inside the 28dp slot. With maxLines 1 and the default overflow, a name
                        // too long for the width is cut off rather than wrapped.
                        Text(
                            text = colors.displayName,
                            maxLines = 1,
                            modifier = Modifier.padding(
                                horizontal = 8.dp,
                                vertical = 2.dp
                            ),
                            color = colors.primaryColor,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }

                // This gradient is lighter, at alpha 0.2, than the 0.3 used in the list layout.
                Box(

                    modifier = Modifier
                        .size(imageSize.dp)
                        .clip(CircleShape)
                        .background(

                            Brush.radialGradient(

                                colors = listOf(
                                    colors.primaryColor.copy(alpha = 0.2f),
                                    Color.Transparent
                                )
                            )
                        ),

                    contentAlignment = Alignment.Center

                ) {

                    // Same 20dp inset and fallback drawable as the list layout's image.
                    AsyncImage(

                        model = product.icono_url,

                        contentDescription = product.nombre_paquete,

                        modifier = Modifier
                            .size((imageSize - 20).dp)
                            .clip(CircleShape),

                        contentScale = ContentScale.Crop,

                        error = painterResource(
                            id = R.drawable.ic_launcher_foreground
                        )
                    )
                }

                // The grid's fixed gaps are 12dp after the image, 8dp after the title and 12dp
                // before the button, and none of them follows padding.
                Spacer(modifier = Modifier.height(12.dp))

                // The grid allows two title lines, where the list row allows one, and longer names
                // end in an ellipsis.
                Text(

                    text = product.nombre_paquete,

                    color = Color.White,

                    fontSize = titleFontSize,

                    fontWeight = FontWeight.Bold,

                    maxLines = 2,

                    overflow = TextOverflow.Ellipsis,

                    textAlign = TextAlign.Center
                )

                // With a two-line title the diamond row moves down by one line height, and the
                // weighted spacer below shrinks by the same amount, so the button does not move.
                Spacer(modifier = Modifier.height(8.dp))

                // This row wraps its content, so the parent column's CenterHorizontally alignment
                // is what centres the icon and number under the title.
                Row(

                    horizontalArrangement = Arrangement.Center,

                    verticalAlignment = Alignment.CenterVertically

                ) {

                    // The grid repeats the list layout's icon: the same gold tint, iconSize and
                    // null description.
                    Icon(

                        imageVector = Icons.Default.Diamond,

                        contentDescription = null,

                        tint = Color(0xFFFFD700),

                        modifier = Modifier.size(iconSize.dp)
                    )

                    // The same fixed 4dp between icon and number as in the list row.
                    Spacer(modifier = Modifier.width(4.dp))

                    // formatInteger produces the same text here as in the list row, so the two
                    // layouts always show the same amount.
                    Text(

                        text = "${formatInteger(product.cantidad_diamantes)}",

                        color = Color(0xFFFFD700),

                        fontSize = diamondFontSize,

                        fontWeight = FontWeight.Bold
                    )
                }

                // This weighted spacer takes all leftover height and pushes the price and button
                // to the bottom. Grid cards then line up their buttons whether the title uses one
                // line or two. It only has height to share because the column uses fillMaxSize.
                Spacer(
                    modifier = Modifier.weight(1f)
                )

                // This Text is only as wide as its content and is centred by the column, so
                // TextAlign.Center only matters if a long price wraps onto a second line.
                Text(

                    text = "$" + formatDecimalString(
                        product.precio_cop
                    ),

                    color = Color.White,

                    fontSize = priceFontSize,

                    fontWeight = FontWeight.ExtraBold,

                    textAlign = TextAlign.Center
                )

                // This fixed 12dp is the only gap under the price, because the weighted spacer
                // above has already taken all the spare height.
                Spacer(modifier = Modifier.height(12.dp))

                // The grid button keeps Material's default content padding, where the list button
                // uses 4dp vertical padding. Its corners are 25dp instead of 16dp. With a small
                // buttonHeight, the default padding leaves less room for the label than the list
                // button does.
                Button(

                    onClick = onClick,

                    modifier = Modifier
                        .fillMaxWidth()
                        .height(buttonHeight.dp),

                    enabled = enabled,

                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (enabled) colors.primaryColor else Color.Gray,
                        disabledContainerColor = Color.Gray.copy(alpha = 0.3f)
                    ),

                    shape = RoundedCornerShape(25.dp)

                ) {

                    // The grid label comes from BuyButtonLabel and the list label from
                    // PurchaseButtonContent. Both receive the same enabled flag and 12sp size, so
                    // a change to the label may need to be made in both.
                    BuyButtonLabel(enabled, 12.sp)
                }
            }
        }
    }

}
