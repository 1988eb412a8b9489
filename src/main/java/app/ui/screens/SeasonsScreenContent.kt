/*
 * Renders the seasons screen body inside the caller's padding, choosing one of four views from the
 * current SeasonsUiState. The class is built with the view model, a State holding the UI state and
 * a click callback. Reading uiState.value during composition makes the body recompose whenever
 * that state changes. Loading takes priority over an error, an error over an empty list, and only
 * a non-empty list reaches the LazyColumn of season cards.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velnovex.tokiff.data.model.Season
import com.velnovex.tokiff.ui.viewmodel.SeasonsUiState
import com.velnovex.tokiff.ui.viewmodel.SeasonsViewModel

class SeasonsScreenContent(
    private val viewModel: SeasonsViewModel,
    private val uiState: State<SeasonsUiState>,
    private val onSeasonClick: (Season) -> Unit
) {
    @Composable
    operator fun PaddingValues.invoke() {
        // this@invoke is the PaddingValues receiver, so the Box is inset by whatever padding the
        // caller supplies.
        Box(modifier = Modifier.fillMaxSize().padding(this@invoke)) {
            when {
                uiState.value.isLoading -> loadingScreen()
                // The retry lambda calls viewModel.loadSeasons. The elvis fallback only turns the
                // nullable error into a non-null String for the call.
                uiState.value.error != null -> errorScreen(uiState.value.error ?: "") { viewModel.loadSeasons() }
                 uiState.value.seasons.isEmpty() -> emptyScreen()
                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                         // Each season gets its own click lambda capturing it. No key is given, so
                         // items are tracked by position in the list.
                         items(uiState.value.seasons) { season -> seasonCard(season, { onSeasonClick(season) }, Modifier) }
                    }
                }
            }
        }
    }

}
