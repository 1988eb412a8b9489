package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velnovex.tokiff.data.model.ValidatedPlayer
import com.velnovex.tokiff.ui.viewmodel.CollectionViewModel
import com.velnovex.tokiff.ui.viewmodel.SharedValidationViewModel

// --- SUBCOMPONENTE: LISTA DE VALIDACIÓN ---
fun LazyListScope.ValidationListContent(
    cards: List<CollectionViewModel.SearchedCardData>,
    viewModel: SharedValidationViewModel,
    selectedTab: MutableState<Int>,
    searchQuery: MutableState<String>,
    loading: State<Boolean>,
    validatedPlayer: State<ValidatedPlayer?>,
    validationError: State<String?>
) {
    // Títulos y Tabs
    item { ValidationTitles() }
    item { ValidationTabs() }
    
    // Buscador de Registro Individual
    item { ValidationIndividualSearcher(cards, viewModel, selectedTab, searchQuery, loading) }
    
    item { ValidationGridTitle() }
    
    // Tarjeta de jugador
    val currentPlayer = validatedPlayer.value
    // The player card and its spacer are added only when a validated player exists. With none, the
    // list goes straight from the grid title to the error item.
    if (currentPlayer != null) {
        item { ValidationPlayerCard(currentPlayer) }
        item { Spacer(Modifier.height(24.dp)) }
    }
    
    // Always added, even with no error, and given the player state along with the error.
    item { ValidationErrorMessage(validationError, validatedPlayer) }
    
    item { Spacer(Modifier.height(32.dp)) }
}
