/*
 * Asks the orders view model to load orders for the stored user, keyed by its id_usuario.
 */
package app.ui.screens

import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.ui.viewmodel.OrdersViewModel

class LoadOrdersAction(
    private val viewModel: OrdersViewModel,
    private val user: User
) {
    suspend operator fun invoke() {
        viewModel.loadOrders(user.id_usuario)
    }
}
