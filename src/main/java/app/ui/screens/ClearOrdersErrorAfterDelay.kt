/*
 * Suspends for three seconds on the calling coroutine, then tells the orders view model to clear
 * its error.
 */
package app.ui.screens

import com.velnovex.tokiff.ui.viewmodel.OrdersViewModel
import kotlinx.coroutines.delay

/**
 * If the coroutine is cancelled during the delay, the error is not cleared.
 */
suspend fun ClearOrdersErrorAfterDelay(viewModel: OrdersViewModel) {
    delay(3000) // Mostrar error por 3 segundos
    viewModel.clearError()
}
