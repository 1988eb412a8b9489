/*
 * Adds one lazy item per DuelCard. It hands each slot to HandCardItemContent together with the
 * full list, spacing, selection, game objects and the slot index.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp

import com.velnovex.tokiff.data.manager.GameData
import com.velnovex.tokiff.data.manager.GameState
import com.velnovex.tokiff.data.manager.SoundManager
import com.velnovex.tokiff.data.manager.DuelCard

fun LazyListScope.LazyRowContent(cards: List<DuelCard>, spacing: Dp, padding: Dp, selectedId: Int?, gameData: GameData, gameState: GameState, soundManager: SoundManager, onSelect: (Int) -> Unit) {
    // With a null key, items are tracked by position, so reordering cards moves per-item state
    // with the slot.
    items(count = cards.size, key = null, contentType = ListItemLambda(cards, 3, IndexedNullLambda.INSTANCE3)) { index ->
        HandCardItemContent(cards, spacing, padding, selectedId, gameData, gameState, soundManager, onSelect)(this, index)
    }
}
