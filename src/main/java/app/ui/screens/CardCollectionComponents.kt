/*
 * Renders a collection card tile and a prize-claim dialog. CardItem works out the unlock and level
 * state from the user's copy count. It memoizes a grayscale filter and rarity-tinted brushes from
 * that state, then passes them with the card data to CardItemBody inside a Material card that
 * bounces when tapped. PrizeClaimDialog runs one infinite transition with a steady rotation and a
 * pulsing scale, and hands both animated states to PrizeClaimCard inside a Dialog.
 */
package app.ui.screens

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween

import com.velnovex.tokiff.data.model.Card
import com.velnovex.tokiff.data.model.UserCard

/**
 * Locked tiles differ from unlocked ones in four ways: they are desaturated, sit on a darker
 * container, have lower elevation and ignore taps.
 */
@JvmName("CardItem")
@Composable
fun CardItem(
    card: Card,
    userCard: UserCard?,
    baseColor: androidx.compose.ui.graphics.Color,
    detectedRarity: String,
    displayName: String,
    isActiveSeason: Boolean,
    onCardClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A card counts as unlocked only when the user holds at least one copy; isActiveSeason
    // affects levelling only.
    val isUnlocked = userCard != null && userCard.cantidad > 0
    // A null userCard yields 0 here, so a card the user never owned passes 0 copies to the body
    // and can never be levelable.
    val quantity = userCard?.cantidad ?: 0
    // Levelling needs two or more copies and an active season, so a single copy never shows as
    // levelable.
    val canLevel = quantity >= 2 && isActiveSeason
    
    // Animación de escala al presionar
    var pressed by remember { mutableStateOf(false) }
    // Springs to 92% size on a tap and, once there, back to full size.
    val scale by animateFloatAsState(
        targetValue = if (pressed) 0.92f else 1f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMedium
        ),
        label = "card_scale",
        finishedListener = { pressed = false }
    )

    // Efecto de desaturación para cartas no desbloqueadas - memoizado
    val desaturationFilter = remember {
        // A saturation of 0 turns every pixel gray; with no keys, this filter is built once and
        // kept while the item stays in composition.
        ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
    }
    // Keyed on isUnlocked, so the filter swaps as soon as the lock state flips; null leaves the
    // card in full color.
    val colorFilter = remember(isUnlocked) {
        if (isUnlocked) null else desaturationFilter
    }
    
    // Gradiente sutil según rareza - memoizado
    val rarityGradient = remember(isUnlocked, baseColor) {
        // Unlocked tiles get a top-to-bottom tint fading from 20% base-color alpha to clear and
        // back to 15% at the bottom; locked tiles get null and no overlay.
        if (isUnlocked) {
            Brush.verticalGradient(
                colors = listOf(
                    baseColor.copy(alpha = 0.2f),
                    Color.Transparent,
                    Color.Transparent,
                    baseColor.copy(alpha = 0.15f)
                )
            )
        } else null
    }
    
    // Glow en el fondo - memoizado
    val glowAlpha = if (isUnlocked) 0.12f else 0.06f
    // For example, an unlocked tile with a red base gets a red center at 0.12 alpha fading to
    // transparent at the edge, while a locked tile uses 0.06.
    val backgroundGlow = remember(glowAlpha, baseColor) {
        Brush.radialGradient(
            colors = listOf(
                baseColor.copy(alpha = glowAlpha),
                Color.Transparent
            )
        )
    }

    // Scaling in graphicsLayer changes only how the tile is drawn, not its measured size, so
    // neighboring items do not shift during the bounce.
    Box(
        modifier = modifier
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .fillMaxWidth()
    ) {
        androidx.compose.material3.Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = isUnlocked
                ) {
                    // The press animation and the callback fire on the same tap; because clickable
                    // is disabled for locked cards, neither runs for them.
                    pressed = true
                    onCardClick()
                },
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (isUnlocked) {
                    Color(0xFF1A1A2E) // Fondo sólido y opaco para cartas desbloqueadas
                } else {
                    Color(0xFF0F0F1E) // Fondo más oscuro para cartas bloqueadas
                }
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = if (isUnlocked) 16.dp else 6.dp
            )
        ) {
            // Every derived value is passed down here; highlighted carries canLevel and rarity
            // carries the caller's detectedRarity unchanged.
            CardItemBody(
                unlocked = isUnlocked,
                baseColor = baseColor,
                name = displayName,
                backgroundBrush = backgroundGlow,
                colorFilter = colorFilter,
                overlayBrush = rarityGradient,
                userCard = userCard,
                card = card,
                quantity = quantity,
                highlighted = canLevel,
                rarity = detectedRarity
            )
        }
    }
}

/**
 * Both animations share one infinite transition. The rotation covers 120 degrees per second, and
 * the scale goes 1 to 1.1 in one second and back, so each pulse cycle lasts two seconds.
 */
@Composable
fun PrizeClaimDialog(
    totalCards: Int,
    prizeAmount: String,
    onDismiss: () -> Unit,
    onClaim: () -> Unit
) {
    // Animaciones infinitas
    val infiniteTransition = rememberInfiniteTransition(label = "prize_dialog_anim")
    
    // 1. Rotación continua (360 grados)
    // Animación infinita de rotación (360 grados) con interpolación lineal
    val infiniteRotation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 3000, // Velocidad constante (3 segundos por vuelta completa)
                easing = LinearEasing // Interpolación lineal
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation"
    )
    
    // Animación infinita de pulsación (escala)
    val pulseScale = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000
            ),
            repeatMode = RepeatMode.Reverse // "Yoyo" (ida y vuelta constante)
        ),
        label = "scale"
    )

    // Dialog calls onDismissRequest on a back press or an outside tap, so both routes go through
    // onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        // The animations are passed as State objects rather than read values, leaving the reads to
        // the callee; the trailing () invokes what PrizeClaimCard returns.
        PrizeClaimCard(onClaim, onDismiss, infiniteRotation, pulseScale)()
    }
}
