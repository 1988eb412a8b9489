/*
 * Renders the diamond store screen: a gradient backdrop, a header, then either a loading
 * animation, a grid of product cards, nothing beyond the messages when only an error is set, or an
 * empty state, with messages and a purchase dialog on top. ProductsScreen reads product, loading,
 * error and success state from ProductsViewModel and the validated player from
 * SharedValidationViewModel. It asks for products once on entry and clears success and error
 * messages after fixed delays. Card taps store the chosen product and open the dialog, and
 * confirming sends the purchase back to the view model. Two helpers format numbers with Colombian
 * Spanish grouping.
 */
package app.ui.screens

import androidx.compose.animation.core.EaseInOutQuart
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.navigation.DimensionIds
import app.ui.components.getDimensionResource
import app.ui.components.screenPaddingHorizontal
import app.ui.components.spacingSmall

import com.velnovex.tokiff.data.model.Product
import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.ui.viewmodel.ProductsViewModel
import com.velnovex.tokiff.ui.viewmodel.SharedValidationViewModel

import java.text.NumberFormat
import java.util.Locale

import kotlinx.coroutines.delay

// ===== FUNCIONES DE PRODUCTOS =====
@Composable
fun ModernProductCard(
    product: Product,
    enabled: Boolean,
    layoutMode: Int,
    onPurchaseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Thresholds are checked from highest down and are inclusive, so the first match wins: 7500
    // diamonds gives EPIC, exactly 1000 gives RARE, and 999 falls through to COMMON.
    val rarity = when {
        product.cantidad_diamantes >= 10000 -> ProductRarity.LEGENDARY
        product.cantidad_diamantes >= 5000 -> ProductRarity.EPIC
        product.cantidad_diamantes >= 1000 -> ProductRarity.RARE
        else -> ProductRarity.COMMON
    }

    // layoutMode gets the grid column count from ProductsScreen, so only the single-column phone
    // layout (1) gets the larger sizes, and 2 or 3 columns share the compact set.
    val imageSize = if (layoutMode == 1) 90.dp else 70.dp
    val cardPadding = if (layoutMode == 1) 14.dp else 12.dp
    val titleFontSize = if (layoutMode == 1) 15.sp else 13.sp
    val priceFontSize = if (layoutMode == 1) 16.sp else 14.sp
    val diamondFontSize = if (layoutMode == 1) 11.sp else 10.sp
    val buttonHeight = if (layoutMode == 1) 36.dp else 34.dp
    val iconSize = if (layoutMode == 1) 16.dp else 14.dp

    // In single-column mode the card grows to fit its content. In multi-column grids it keeps a
    // 0.85 width-to-height ratio so cells in a row match; a 170dp wide cell is 200dp tall. The
    // shadow is tinted with the rarity colour, and the click guard means disabled cards never call
    // onPurchaseClick.
    val cardModifier = when (layoutMode) {
        1 -> modifier.fillMaxWidth().wrapContentHeight()
        else -> modifier.fillMaxWidth().aspectRatio(0.85f)
    }.shadow(
        elevation = 12.dp,
        shape = RoundedCornerShape(24.dp),
        ambientColor = rarity.primaryColor.copy(alpha = 0.3f)
    ).clickable { if (enabled) onPurchaseClick() }

    // The container colour is the same for every card; only the shadow tint and the 2dp border, at
    // 60% alpha, change with rarity.
    Card(
        modifier = cardModifier,
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFF2D1B69).copy(alpha = 0.95f)
        ),
        border = BorderStroke(2.dp, rarity.primaryColor.copy(alpha = 0.6f))
    ) {
        // The card body is ModernProductCardBody, drawn in this Card's column. This outer function
        // only picks rarity, sizes and the card frame.
        ModernProductCardBody(
            layoutMode = layoutMode,
            padding = cardPadding.value,
            imageSize = imageSize.value,
            colors = rarity,
            product = product,
            titleFontSize = titleFontSize,
            priceFontSize = priceFontSize,
            buttonHeight = buttonHeight.value,
            enabled = enabled,
            onClick = onPurchaseClick,
            iconSize = iconSize.value,
            diamondFontSize = diamondFontSize
        )(this)
    }
}

/**
 * Static title block; the caller's modifier sets its width and padding, and the children are
 * centred horizontally.
 */
@Composable
fun ModernHeader(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Tienda de Diamantes",
            color = Color.White,
            fontSize = 32.sp,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = 1.sp,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = "Recarga y domina el battlefield",
            color = Color.White.copy(alpha = 0.8f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )

        // The 3dp bar fades to transparent at both ends, and its 1.5dp corner radius is half its
        // height, so the visible middle has fully rounded ends.
        Spacer(modifier = Modifier.height(16.dp))

        // Decorative line
        Box(
            modifier = Modifier
                .width(100.dp)
                .height(3.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color(0xFF9B59B6),
                            Color.Transparent
                        )
                    ),
                    shape = RoundedCornerShape(1.5.dp)
                )
        )
    }
}

@Composable
fun ModernLoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Animated loading indicator
            val infiniteTransition = rememberInfiniteTransition(label = "loading")
            // Reverse repeat makes the value climb from 0.8 to 1.2 over 1000 ms and then fall
            // back, without jumping back to the start value.
            val scale by infiniteTransition.animateFloat(
                initialValue = 0.8f,
                targetValue = 1.2f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1000, easing = EaseInOutQuart),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "loading_scale"
            )

            Box(
                modifier = Modifier
                    .size(80.dp)
                    .background(
                        brush = Brush.radialGradient(
                            colors = listOf(
                                Color(0xFF9B59B6).copy(alpha = 0.3f),
                                Color.Transparent
                            )
                        ),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Reading scale here redraws the icon on every animation frame. Its size swings
                // between 40dp and 60dp, so it always fits inside the 80dp glow circle.
                Icon(
                    imageVector = Icons.Default.Diamond,
                    contentDescription = null,
                    modifier = Modifier
                        .size((scale * 50).dp),
                    tint = Color(0xFF9B59B6)
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = "Cargando productos...",
                color = Color.White.copy(alpha = 0.9f),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

@Composable
fun ProductsScreen(
    user: User,
    modifier: Modifier = Modifier,
    productsViewModel: ProductsViewModel,
    sharedValidationViewModel: SharedValidationViewModel
) {
    // Both flows are collected as Compose state, so any emission from either view model recomposes
    // the screen.
    val uiState by productsViewModel.uiState.collectAsState()
    val validatedPlayer by sharedValidationViewModel.validatedPlayer.collectAsState()

    var showPurchaseDialog by remember { mutableStateOf(false) }
    var selectedProduct by remember { mutableStateOf<Product?>(null) }

    val configuration = LocalConfiguration.current
    // The width is in dp, not pixels: a 400dp phone gets 1 column, a 700dp tablet gets 2, and a
    // 950dp screen gets 3.
    val isTablet = configuration.screenWidthDp.dp >= 600.dp
    val isExpandedScreen = configuration.screenWidthDp.dp >= 900.dp

    // Configurar columnas según el tamaño de pantalla
    val gridColumns = when {
        isExpandedScreen -> 3
        isTablet -> 2
        else -> 1
    }

    // Cargar productos al iniciar
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the screen enters composition, not on
        // recomposition. Leaving and coming back loads the products again.
        productsViewModel.loadProducts()
    }

    // Resetear el estado después de compra exitosa
    val purchaseSuccess = uiState.purchaseSuccess
    if (purchaseSuccess != null) {
        // Keyed on the success value itself. A different value arriving within 3 s cancels the
        // pending clear and restarts the timer. If the value turns null first, the surrounding if
        // drops the effect and cancels it.
        LaunchedEffect(purchaseSuccess) {
            delay(3000)
            productsViewModel.clearPurchaseSuccess()
        }
    }

    // Limpiar error
    val error = uiState.error
    if (error != null) {
        // Same pattern as the success message, with a 5 s delay. A new error value restarts the
        // countdown.
        LaunchedEffect(error) {
            delay(5000)
            productsViewModel.clearError()
        }
    }

    // The gradient runs from (0,0) to (1000,1000) in pixels, not relative to size. On larger
    // screens, everything past that point takes the last colour stop, because the default tile
    // mode clamps.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                brush = Brush.linearGradient(
                    colorStops = arrayOf(
                        0.0f to Color(0xFF1A0D2E),
                        0.4f to Color(0xFF2D1B69),
                        0.7f to Color(0xFF6C5CE7),
                        1.0f to Color(0xFF8E44AD)
                    ),
                    start = Offset(0f, 0f),
                    end = Offset(1000f, 1000f)
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Decorative floating elements
        modernFloatingElements()

        // The floating elements above are composed first, so they are drawn behind this column.
        // navigationBarsPadding keeps the content and messages clear of the system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header Section
            ModernHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = screenPaddingHorizontal,
                        vertical = getDimensionResource(DimensionIds.spacing_xl)
                    )
            )

            // Main content
            when {
                // Branch order sets priority. Loading hides everything, products are shown even
                // while an error is set, and the error branch only applies when the list is empty.
                // The weighted branches fill the leftover height, which pushes the messages to the
                // bottom.
                uiState.isLoading -> {
                    ModernLoadingScreen(
                        Modifier.weight(1f)
                    )
                }
                // Keys let the grid keep item state when the list changes. Compose rejects
                // duplicate keys, so every id_producto in the list must be unique.
                uiState.products.isNotEmpty() -> {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(gridColumns),
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(
                            horizontal = screenPaddingHorizontal,
                            vertical = spacingSmall
                        ),
                        verticalArrangement = Arrangement.spacedBy(getDimensionResource(DimensionIds.spacing_large)),
                        horizontalArrangement = Arrangement.spacedBy(getDimensionResource(DimensionIds.spacing_normal))
                    ) {
                        // Cards are disabled until a player is validated; their button then
                        // asks for one and taps are ignored.
                        items(uiState.products, key = { it.id_producto }) { product ->
                            ModernProductCard(
                                product = product,
                                enabled = validatedPlayer != null,
                                layoutMode = gridColumns,
                                onPurchaseClick = {
                                    selectedProduct = product
                                    showPurchaseDialog = true
                                }
                            )
                        }
                    }
                }
                // No weighted child here, so the message block sits directly under the header
                // instead of at the bottom.
                uiState.error != null -> {
                    // Error state is handled by the message animation below
                }
                else -> {
                    // Empty state
                    modernEmptyState(
                        Modifier.weight(1f)
                    )
                }
            }

            // Animated Messages with Modern Design
            animatedMessages(uiState.error, uiState.purchaseSuccess, Modifier.padding(horizontal = screenPaddingHorizontal, vertical = spacingSmall))
        }
    }

    // Modern Purchase Dialog
    selectedProduct?.let { product ->
        val currentPlayer = validatedPlayer
        // The dialog needs both the flag and a validated player. If the player turns null while it
        // is open, the dialog disappears but the flag and selected product stay set, so it shows
        // again once a player is validated.
        if (showPurchaseDialog && currentPlayer != null) {
            modernPurchaseDialog(
                product = product,
                user = user,
                validatedPlayer = currentPlayer,
                onConfirm = {
                    showPurchaseDialog = false
                    selectedProduct = null
                    productsViewModel.purchaseProduct(user.id_usuario, product.id_producto, currentPlayer.id)
                },
                onDismiss = {
                    showPurchaseDialog = false
                    selectedProduct = null
                }
            )
        }
    }
}

/**
 * A string that does not parse becomes 0.0 and is formatted as "0"; the original text is only
 * returned if the formatter itself throws. Using es-CO, "1234.5" becomes "1.234,5", and the
 * default limit of three fraction digits turns "2.71828" into "2,718".
 */
fun formatDecimalString(value: String): String {
    return try {
        val decimal = value.toDoubleOrNull() ?: 0.0
        // A new formatter is built on every call, because NumberFormat instances are not
        // thread-safe and none is shared this way.
        val formatter = NumberFormat.getNumberInstance(Locale("es", "CO"))
        formatter.format(decimal)
    } catch (e: Exception) {
        value
    }
}

/**
 * Same locale as the decimal helper, with no fraction part: 1500000 becomes "1.500.000". The
 * fallback only applies if the formatter throws.
 */
fun formatInteger(value: Int): String {
    return try {
        val formatter = NumberFormat.getNumberInstance(Locale("es", "CO"))
        formatter.format(value)
    } catch (e: Exception) {
        value.toString()
    }
}
