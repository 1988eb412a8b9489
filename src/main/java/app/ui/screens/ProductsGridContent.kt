/*
 * Fills a lazy grid with the current products. When invoked with a LazyGridScope, it reads the
 * product list from productsState and adds one item per product, with key and content type built
 * by ListItemLambda, and draws each cell with ProductGridItemContent.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.velnovex.tokiff.ui.viewmodel.ProductsUiState
import com.velnovex.tokiff.data.model.Product
import com.velnovex.tokiff.data.model.ValidatedPlayer

private class ProductsGridContent(
    private val productsState: State<ProductsUiState>,
    private val gridKey: Int,
    private val selectedProduct: State<ValidatedPlayer?>,
    private val selectedState: MutableState<Product?>,
    private val dialogState: MutableState<Boolean>
) : (LazyGridScope) -> Unit {
    override fun invoke(gridScope: LazyGridScope) {
        // The count, key and content-type lambdas and every cell all use this one list, so they
        // stay in step.
        val products = productsState.value.products
        // Each cell gets the same gridKey, selection states and dialog flag; only the index
        // differs.
        gridScope.items(
            count = products.size,
            key = ListItemLambda(products, 4, MixedLambdas(7)) as (Int) -> Any,
            contentType = ListItemLambda(products, 4, IndexedNullLambda.INSTANCE5)
        ) { index ->
            ProductGridItemContent(products, gridKey, selectedProduct, selectedState, dialogState)(this, index)
        }
    }
}
