/*
 * Passes a purchase's new balance from the products state to the auth view model, then clears the
 * purchase success after two seconds.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.velnovex.tokiff.ui.viewmodel.AuthViewModel
import com.velnovex.tokiff.ui.viewmodel.ProductsUiState
import com.velnovex.tokiff.ui.viewmodel.ProductsViewModel
import kotlinx.coroutines.delay

/**
 * Efecto de compra exitosa
 */
@Composable
fun purchaseSuccessEffect(
    uiState: State<ProductsUiState>,
    authViewModel: AuthViewModel,
    productsViewModel: ProductsViewModel
) {
    LaunchedEffect(uiState.value.newBalance) {
        uiState.value.newBalance?.let { newBalance ->
            authViewModel.updateUserBalance(newBalance)
            // LaunchedEffect cancels and restarts if newBalance changes during this delay, so the
            // earlier clear is skipped.
            delay(2000)
            productsViewModel.clearPurchaseSuccess()
        }
    }
}
