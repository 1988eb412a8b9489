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
fun LazyItemScope.ValidationItemContent(
    items: List<Pair<String, String>>,
    viewModel: SharedValidationViewModel,
    passInput1State: MutableState<String>,
    passInput2State: MutableState<String>,
    hasValidMatchState: State<Boolean>
) {
    // These lambdas are remembered with no keys, so they keep writing to the state objects passed
    // on first composition.
    val onPassInput1Change: (String) -> Unit = remember { { value: String -> passInput1State.value = value } }
    val onPassInput2Change: (String) -> Unit = remember { { value: String -> passInput2State.value = value } }
    val onAddAttempt: () -> Unit = remember(viewModel) {
        {
            viewModel.validateFreeFireId(passInput1State.value, passInput2State.value)
        }
    }
    ResponsiveValidationCard(
        customID = passInput1State.value,
        onIDChange = onPassInput1Change,
        selectedRegion = passInput2State.value,
        onRegionSelect = onPassInput2Change,
        regions = items,
        isLoading = hasValidMatchState.value,
        onValidate = onAddAttempt
    )
}
