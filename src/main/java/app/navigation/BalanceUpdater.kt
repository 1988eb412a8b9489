/*
 * Builds a callback that forwards each new balance string to the given AuthViewModel.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velnovex.tokiff.ui.viewmodel.AuthViewModel

/**
 * Función auxiliar simple para actualizar el balance
 */
@Composable
fun balanceUpdater(authViewModel: AuthViewModel): (String) -> Unit {
    // Keyed on authViewModel, so recompositions reuse the same lambda until the view model
    // changes.
    return remember(authViewModel) {
        { newBalance: String ->
            authViewModel.updateUserBalance(newBalance)
        }
    }
}
