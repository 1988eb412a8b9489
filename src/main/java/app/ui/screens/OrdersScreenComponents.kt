/*
 * Provides the composables of the order-history screen: a particle canvas for the background, a
 * full-screen loading view, the title header, an empty state, an animated error banner and one
 * card per order. The header, empty state, banner and card take their placement from a caller's
 * Modifier, while the loading view and the canvas fill whatever space they are given. Each order
 * card reads its fields straight from Order, formats the diamond count and price with the same
 * helpers the store cards use, and lays out its details as ModernOrderDetail rows.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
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
import com.velnovex.tokiff.data.model.Order

@Composable
fun OrdersFloatingElements() {
    // remember keeps these six element objects across recompositions, so the loop started below
    // and the Canvas renderer always receive the same list instance.
    val elements = remember { List(6) { OrdersFloatingElement() } }

    // With the constant key Unit, the loop starts once when this composable enters composition and
    // its coroutine is cancelled when it leaves. Recompositions do not restart it.
    LaunchedEffect(Unit) {
        ParticleMotionLoop(elements)
    }

    // The renderer receives the same elements list as the loop, plus the argument 1.
    Canvas(modifier = Modifier.fillMaxSize(), onDraw = ParticleRenderer(elements, 1))
}

/**
 * Shown alone while the history loads, so it paints its own background.
 */
@Composable
fun ModernOrdersLoadingScreen() {
    // The opaque fill means nothing behind this view shows through while the history loads.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF1A0D2E)),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(color = Color(0xFF9B59B6))
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "Cargando historial...",
                color = Color.White.copy(alpha = 0.9f),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

@Composable
fun ModernOrdersHeader(modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Historial de Pedidos",
            color = Color.White,
            fontSize = 32.sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "Tus compras de diamantes",
            color = Color.White.copy(alpha = 0.8f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun ModernEmptyOrdersState(modifier: Modifier) {
    // This reuses the store's EmptyStateContent with the Receipt icon, so layout and styling
    // changes there affect both screens.
    EmptyStateContent(Icons.Default.Receipt, "Aún no tienes pedidos", "Tus compras de diamantes aparecerán aquí", modifier)
}

@Composable
fun AnimatedOrdersMessages(error: String?, modifier: Modifier) {
    // The banner is shown whenever error is non-null. slideInVertically { it } starts it one full
    // height below its resting place, and the exit slides it back down by its own height while it
    // fades.
    AnimatedVisibility(
        visible = error != null,
        modifier = modifier,
        enter = slideInVertically { it } + fadeIn(),
        exit = slideOutVertically { it } + fadeOut(),
        content = AnimatedErrorCard(error)
    )
}

/**
 * One order: pack and state on top, then diamonds, price paid, player ID and date.
 */
@Composable
fun ModernOrderCard(order: Order, modifier: Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFF2D1B69).copy(alpha = 0.95f)
        ),
        border = BorderStroke(1.dp, Color(0xFF9B59B6).copy(alpha = 0.5f))
    ) {
        Column(modifier = Modifier.padding(20.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the pack name all the width left after the state badge, so the
                // badge stays at the right edge. The name has no line limit, so a long name wraps.
                Text(
                    text = order.nombre_paquete,
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f)
                )
                Surface(
                    shape = RoundedCornerShape(12.dp),
                    color = Color(0xFF9B59B6).copy(alpha = 0.3f)
                ) {
                    Text(
                        text = order.estado,
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The diamonds and price rows show formatted values, while the player ID and date rows
            // show the raw strings from Order.
            ModernOrderDetail(Icons.Default.Diamond, "Diamantes", formatInteger(order.cantidad_diamantes), Color(0xFFFFD700), Modifier)
            ModernOrderDetail(Icons.Default.Payments, "Precio pagado", "$" + formatDecimalString(order.precio_pagado), Color(0xFF27AE60), Modifier)
            ModernOrderDetail(Icons.Default.Person, "ID de jugador", order.player_id_freefire, Color(0xFF3498DB), Modifier)
            ModernOrderDetail(Icons.Default.CalendarToday, "Fecha", order.fecha_pedido, Color(0xFF9B59B6), Modifier)
        }
    }
}

@JvmName("ModernOrderDetail")
@Composable
fun ModernOrderDetail(icon: ImageVector, label: String, description: String, tint: Color, modifier: Modifier) {
    // Each row adds 4dp above and below, so two consecutive detail rows sit 8dp apart.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = tint
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The label takes weight(1f), which pushes the value text to the right edge of the row.
        Text(
            text = label,
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 14.sp,
            modifier = Modifier.weight(1f)
        )
        Text(
            text = description,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
