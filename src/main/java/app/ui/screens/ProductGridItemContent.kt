/*
 * Renders one lazy-grid cell: the index picks the product, the card is enabled only while a
 * validated player exists, and a purchase click runs SelectProductAction on the shared selection
 * and dialog states.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velnovex.tokiff.data.model.Product
import com.velnovex.tokiff.data.model.ValidatedPlayer

internal class ProductGridItemContent(private val products: List<Product>, private val columns: Int, private val validatedPlayer: State<ValidatedPlayer?>, private val productSelection: MutableState<Product?>, private val dialogVisible: MutableState<Boolean>) {
    @Composable
    operator fun invoke(p1: LazyGridItemScope, p2: Int) {
        val product = products[p2]
        // Reading value during composition makes the cell recompose when the player changes.
        val hasPlayer = validatedPlayer.value != null
        // The action is remembered per player state and product, so it is rebuilt only when either
        // changes; columns passes through as layoutMode.
        ModernProductCard(product = product, enabled = hasPlayer, layoutMode = columns, onPurchaseClick = remember(validatedPlayer, product) { SelectProductAction(product, validatedPlayer, productSelection, dialogVisible) }, Modifier)
    }
}
