/*
 * Fills a lazy list with the validation screen's items in a fixed order: header, ID search form,
 * an optional player card, then content built from the error and player state. Spacers sit between
 * them. It is a LazyListScope builder, not a composable, so state is read while the list is built.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velnovex.tokiff.data.model.ValidatedPlayer
import com.velnovex.tokiff.ui.viewmodel.SharedValidationViewModel

// --- SUBCOMPONENTE: LISTA DE VALIDACIÓN ---
fun LazyListScope.ValidationListContent(
    regions: List<Pair<String, String>>,
    gameValidationVM: SharedValidationViewModel,
    customID: MutableState<String>,
    selectedRegion: MutableState<String>,
    isLoading: State<Boolean>,
    validatedPlayer: State<ValidatedPlayer?>,
    error: State<String?>
) {
    // Títulos
    item { ResponsiveValidationHeader() }
    item { ValidationSpacerItem() }
    
    // Buscador de Registro Individual
    item { ValidationItemContent(regions, gameValidationVM, customID, selectedRegion, isLoading) }
    
    item { ValidationSpacerItem() }
    
    // Tarjeta de jugador
    val currentPlayer = validatedPlayer.value
    // The card and its 24dp spacer are added only when a player is present; when the value is
    // null, both items are skipped.
    if (currentPlayer != null) {
        item { ValidationPlayerCard(currentPlayer) }
        item { Spacer(Modifier.height(24.dp)) }
    }
    
    // The result of ValidationScreenContent is built from the error and player state, and its
    // invoke runs inside this item.
    item { with(ValidationScreenContent(error, validatedPlayer)) { invoke() } }
    
    // A trailing 32dp spacer leaves room below the last item.
    item { Spacer(Modifier.height(32.dp)) }
}
