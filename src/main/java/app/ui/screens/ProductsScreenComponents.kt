/*
 * Holds the store screen's building blocks: a particle canvas for the background, an empty state,
 * the shared EmptyStateContent that the order screen also uses, stacked error and success banners,
 * and the purchase confirmation dialog. The dialog derives hasEnoughBalance from the user's
 * balance and the product price on each composition. It passes that value both to the confirm
 * button and to the warning shown under the details.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.components.ParticleRenderer
import com.velnovex.tokiff.data.model.Product
import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.data.model.ValidatedPlayer

@Composable
fun modernFloatingElements() {
    // This follows the same pattern as the order screen's background: six elements kept by
    // remember, a loop started once by LaunchedEffect(Unit), and a Canvas given the same list.
    // Here it uses FloatingElement, ParticleUpdateLoop and renderer argument 2.
    val elements = remember { List(6) { FloatingElement() } }

    LaunchedEffect(Unit) {
        ParticleUpdateLoop(elements)
    }

    Canvas(modifier = Modifier.fillMaxSize(), onDraw = ParticleRenderer(elements, 2))
}

@Composable
fun modernEmptyState(modifier: Modifier) {
    EmptyStateContent(Icons.Default.Diamond, "No hay productos disponibles", "Vuelve más tarde para ver nuevos paquetes", modifier)
}

/**
 * Icon, title and subtitle centred in the space the modifier gives.
 */
@Composable
fun EmptyStateContent(icon: ImageVector, title: String, subtitle: String, modifier: Modifier) {
    // fillMaxWidth is added after the caller's modifier. The height comes only from that modifier
    // or from the content, so the block is centred vertically only when the caller gives it more
    // height than it needs.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = Color(0xFF9B59B6)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = title,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = subtitle,
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The error card and the success card appear and leave on their own, so both can show at once.
 */
@Composable
fun animatedMessages(error: String?, success: String?, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // slideInVertically { it } starts each card one full height below its place, the same
        // motion as the order screen's error banner.
        AnimatedVisibility(
            visible = error != null,
            enter = slideInVertically { it } + fadeIn(),
            exit = slideOutVertically { it } + fadeOut()
        ) {
            AnimatedMessageCard(error)
        }
        AnimatedVisibility(
            visible = success != null,
            enter = slideInVertically { it } + fadeIn(),
            exit = slideOutVertically { it } + fadeOut()
        ) {
            AnimatedSuccessMessageCard(success)
        }
    }
}

/**
 * The balance check uses the user's balance as shown; the server checks it again on purchase.
 */
@Composable
fun modernPurchaseDialog(
    product: Product,
    user: User,
    validatedPlayer: ValidatedPlayer,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Both amounts arrive as text; text that does not parse counts as 0.
    val hasEnoughBalance = (user.saldo.toDoubleOrNull() ?: 0.0) >= (product.precio_cop.toDoubleOrNull() ?: 0.0)

    // A PurchaseConfirmButton is built from hasEnoughBalance and onConfirm and invoked right away
    // inside the confirmButton slot.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { PurchaseConfirmButton(hasEnoughBalance, onConfirm)() },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("CANCELAR", color = Color.White.copy(alpha = 0.7f), fontWeight = FontWeight.Bold)
            }
        },
        title = { ConfirmPurchaseContent() },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(product.nombre_paquete, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Text("Diamantes: ${formatInteger(product.cantidad_diamantes)}", color = Color(0xFFFFD700))
                Text("Precio: $" + formatDecimalString(product.precio_cop), color = Color.White)
                // The name and ID are shown exactly as validatedPlayer holds them, with no
                // formatting.
                Text("Jugador: ${validatedPlayer.name} (ID ${validatedPlayer.id})", color = Color.White)
                Text("Saldo actual: $" + formatDecimalString(user.saldo), color = Color.White.copy(alpha = 0.8f))
                if (!hasEnoughBalance) {
                    InsufficientBalanceContent()
                }
            }
        },
        shape = RoundedCornerShape(24.dp),
        containerColor = Color(0xFF2D1B69)
    )
}
