/*
 * Confirms a pending purchase as a plain no-argument function. Invoking it asks the view model to
 * buy the product for the user and the validated player, then hides the dialog and clears the
 * pending product.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.velnovex.tokiff.data.model.Product
import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.data.model.ValidatedPlayer
import com.velnovex.tokiff.ui.viewmodel.ProductsViewModel

class PurchaseConfirmAction(
    private val viewModel: ProductsViewModel,
    private val user: User,
    private val product: Product,
    private val playerState: State<ValidatedPlayer?>,
    private val dialogVisible: MutableState<Boolean>,
    private val pendingProduct: MutableState<Product?>
) : () -> Unit {
    override fun invoke() {
        // This needs a validated player. If the state is null, the !! throws before the dialog
        // state is reset.
        viewModel.purchaseProduct(user.id_usuario, product.id_producto, playerState.value!!.id)
        dialogVisible.value = false
        pendingProduct.value = null
    }
}
