/*
 * Suspends for three seconds, then calls clearPurchaseSuccess on the view model.
 */
package app.ui.screens

import com.velnovex.tokiff.ui.viewmodel.ProductsViewModel
import kotlinx.coroutines.delay

suspend fun PurchaseSuccessReset(viewModel: ProductsViewModel) {
    delay(3000)
    viewModel.clearPurchaseSuccess()
}
