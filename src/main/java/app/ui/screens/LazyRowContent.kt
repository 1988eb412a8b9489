package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope

import com.velnovex.tokiff.data.manager.GameData
import com.velnovex.tokiff.data.manager.GameState
import com.velnovex.tokiff.data.manager.SoundManager

fun LazyListScope.LazyRowContent(cards: ArrayList<Any>, spacing: Float, padding: Float, selectedId: Int?, gameData: GameData, gameState: GameState, soundManager: SoundManager, onSelect: (Any) -> Unit) {
    // With a null key, items are tracked by index, so inserting or reordering cards moves
    // remembered item state to other cards.
    items(count = cards.size, key = null, contentType = OrderIndexKey(3, IndexedNullLambda.INSTANCE3, cards)) { index ->
        DuelCardItemContent2(cards, spacing, padding, selectedId, gameData, gameState, soundManager, onSelect, index)
    }
}
