package app.ui.screens

import com.velnovex.tokiff.data.manager.GameData

/**
 * Reads the opponent's rank icon and rank name.
 */
internal suspend fun OpponentRankPrefetch(data: GameData) {
    // Both values are read and discarded; nothing is returned or stored.
    data.opponentIconoRango
    data.opponentNombreRango
}
