/*
 * Renders one lazy-list row: the item index picks an order from the held list and passes it to
 * ModernOrderCard.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velnovex.tokiff.data.model.Order

internal class OrderItemContent(private val orders: List<Order>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // p2 must lie within orders' bounds, or indexing throws.
        val order = orders[p2]

        ModernOrderCard(order = order, Modifier)
    }
}
