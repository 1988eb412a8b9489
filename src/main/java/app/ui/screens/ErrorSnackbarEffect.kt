/*
 * Shows the collection screen's pending error once in a short snackbar, then clears it in the view
 * model.
 */
package app.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.velnovex.tokiff.ui.viewmodel.CardCollectionUiState
import com.velnovex.tokiff.ui.viewmodel.CardCollectionViewModel

internal suspend fun ErrorSnackbarEffect(uiState: State<CardCollectionUiState>, snackbarHostState: SnackbarHostState, viewModel: CardCollectionViewModel) {
    uiState.value.errorMessage?.let { error ->
        snackbarHostState.showSnackbar(message = error, duration = SnackbarDuration.Short)
        // Runs only after showSnackbar returns, when the snackbar is dismissed or times out, so
        // the error stays in state while it is on screen.
        viewModel.clearError()
    }
}
