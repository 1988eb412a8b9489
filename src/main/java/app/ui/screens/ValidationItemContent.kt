/*
 * Connects the validation card to state held by the caller. It reads the current ID, region and
 * loading flag from the state objects, and hands the card callbacks that write changes back into
 * those same objects. The validate action asks the view model to check the entered ID for the
 * selected region.
 */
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
    regions: List<Pair<String, String>>,
    viewModel: SharedValidationViewModel,
    customIDState: MutableState<String>,
    selectedRegionState: MutableState<String>,
    isLoadingState: State<Boolean>
) {
    // These remember calls have no keys, so the card gets the same callback instances on every
    // recomposition; they keep writing to the state objects captured at first composition.
    val onIDChange: (String) -> Unit = remember { { value: String -> customIDState.value = value } }
    val onRegionSelect: (String) -> Unit = remember { { value: String -> selectedRegionState.value = value } }
    val onValidate: () -> Unit = remember(viewModel) {
        {
            // Both values are read when the lambda runs rather than when it is created, so the ID
            // and region sent are the latest ones even though the lambda is remembered.
            viewModel.validateFreeFireId(customIDState.value, selectedRegionState.value)
        }
    }
    ResponsiveValidationCard(
        customID = customIDState.value,
        onIDChange = onIDChange,
        selectedRegion = selectedRegionState.value,
        onRegionSelect = onRegionSelect,
        regions = regions,
        isLoading = isLoadingState.value,
        onValidate = onValidate
    )
}
