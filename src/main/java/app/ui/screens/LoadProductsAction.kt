/*
 * Forwards a call made in a coroutine scope to the view model's loadProducts; the scope receiver
 * is never used.
 */
package app.ui.screens

import com.velnovex.tokiff.ui.viewmodel.ProductsViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoadProductsAction(private val viewModel: ProductsViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.loadProducts()
    }
}
