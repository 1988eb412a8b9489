/*
 * Shows a user's orders on a purple gradient, loading them through the view model and rendering
 * from its collected UI state. While loading, only the loading screen appears. Otherwise a header
 * sits above either a lazy list of order cards or, when there are no orders and no error, an
 * empty-state placeholder, with error messages at the bottom. The screen asks the view model to
 * clear an error five seconds after it appears.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.ui.viewmodel.OrdersViewModel

@Composable
fun OrdersScreen(
    user: User,
    modifier: Modifier = Modifier,
    viewModel: OrdersViewModel = viewModel()
) {
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on the user id, so orders are fetched on first composition and again only when a
    // different user is passed, not on every recomposition.
    LaunchedEffect(user.id_usuario) {
        viewModel.loadOrders(user.id_usuario)
    }

    if (uiState.isLoading) {
        ModernOrdersLoadingScreen()

        // Returning here skips the background and header while loading; the load effect above
        // stays active because it is called before this return.
        return
    }

    val currentError = uiState.error
    if (currentError != null) {
        // Keyed on the error value, so a new error restarts the 5000 ms timer; if the error clears
        // or loading resumes first, the effect leaves composition and is cancelled before
        // clearError runs.
        LaunchedEffect(currentError) {
            kotlinx.coroutines.delay(5000)
            viewModel.clearError()
        }
    }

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
        OrdersFloatingElements()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ModernOrdersHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 24.dp)
            )

            if (uiState.orders.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp)
                ) {
                    // Keying by id_pedido ties each card to its order when the list changes;
                    // duplicate ids would make LazyColumn throw.
                    items(
                        items = uiState.orders,
                        key = { order -> order.id_pedido }
                    ) { order ->
                        ModernOrderCard(
                            order = order,
                            modifier = Modifier
                        )
                    }
                }
            } else if (currentError == null) {
                ModernEmptyOrdersState(
                    modifier = Modifier.weight(1f)
                )
            }

            AnimatedOrdersMessages(
                error = currentError,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)
            )
        }
    }
}
