package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.velnovex.tokiff.ui.viewmodel.SharedValidationViewModel

/**
 * Contenido del item de validación en ValidationScreen: muestra el ResponsiveValidationCard
 * con los dos campos de entrada y la lista de items.
 */
@Composable
private fun LazyItemScope.ValidationItemContent(
    items: List<ValidationItem>,
    viewModel: SharedValidationViewModel,
    passInput1State: MutableState<String>,
    passInput2State: MutableState<String>,
    hasValidMatchState: State<Boolean>
) {
    // These lambdas are remembered with no keys, so they keep writing to the state objects passed
    // on first composition.
    val onPassInput1Change: (String) -> Unit = remember { { value: String -> passInput1State.value = value } }
    val onPassInput2Change: (String) -> Unit = remember { { value: String -> passInput2State.value = value } }
    // The inputs are cleared only after addAttempt returns, so anything it reads from the states
    // during the call still holds the typed values.
    val onAddAttempt: () -> Unit = remember(viewModel) {
        {
            viewModel.addAttempt(passInput1State, passInput2State)
            passInput1State.value = ""
            passInput2State.value = ""
        }
    }
    ResponsiveValidationCard(
        passInput1 = passInput1State.value,
        onPassInput1Change = onPassInput1Change,
        passInput2 = passInput2State.value,
        onPassInput2Change = onPassInput2Change,
        items = items,
        hasValidMatch = hasValidMatchState.value,
        onAddAttempt = onAddAttempt
    )
}
