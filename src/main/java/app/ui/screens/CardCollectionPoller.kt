/*
 * Keeps an active season's collection fresh by reloading it on a fixed timer.
 */
package app.ui.screens

import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.ui.viewmodel.CardCollectionUiState
import com.velnovex.tokiff.ui.viewmodel.CardCollectionViewModel
import kotlinx.coroutines.delay

/**
 * Reloads the shown season every 30 s while it is active, so cards gifted or evolved elsewhere
 * show up. Runs until its effect is cancelled.
 */
suspend fun CardCollectionPoller(viewModel: CardCollectionViewModel, user: User, uiState: CardCollectionUiState) {
    if (!uiState.isActiveSeason) return
    while (true) {
        // The wait comes before each load, so the first reload happens 30 s after start, not at
        // once.
        delay(30_000)
        viewModel.loadCardCollection(user.id_usuario, uiState.currentSeasonId)
    }
}
