/*
 * Suspends for 3000 ms, then calls clearError on the products view model; cancelling the coroutine
 * first skips the call.
 */
package app.ui.screens

import com.velnovex.tokiff.ui.viewmodel.ProductsViewModel
import kotlinx.coroutines.delay

class ClearProductsErrorAfterDelay(
    private val productsViewModel: ProductsViewModel
) {
    suspend operator fun invoke() {
        delay(3000)
        productsViewModel.clearError()
    }
}
