package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velnovex.tokiff.data.manager.DuelCard
import com.velnovex.tokiff.data.manager.GameData
import com.velnovex.tokiff.data.manager.GameState
import com.velnovex.tokiff.data.manager.SoundManager

internal class DuelCardItemContent2(
    private val cards: ArrayList<DuelCard>,
    private val cardWidth: Float,
    private val cardHeight: Float,
    private val selectedCardId: Int?,
    private val gameData: GameData,
    private val gameState: GameState,
    private val soundManager: SoundManager,
    private val onCardClick: (DuelCard) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must be within cards, or this throws.
        val card = cards[index]
        val isSelected = selectedCardId == card.id
        // A card is disabled once used, or while a different card is selected; the selected card
        // itself stays enabled.
        val isDisabled = gameData.usedCardIds.contains(card.id) ||
                (selectedCardId != null && selectedCardId != card.id)
        // While waiting for the opponent, every card except the chosen one shows the waiting
        // state; with nothing selected, all do.
        val isWaiting = gameState == GameState.WAITING_OPPONENT &&
                (selectedCardId == null || card.id != selectedCardId)

        // The click action is kept across recompositions until one of its inputs changes
        val handleCardClick = remember(gameState, selectedCardId, gameData, card, soundManager, onCardClick) {
            CardSelectAction(
                gameState = gameState,
                selectedCardId = selectedCardId,
                gameData = gameData,
                card = card,
                soundManager = soundManager,
                onCardClick = onCardClick
            )
        }

        DuelCard(
            card = card,
            width = cardWidth,
            height = cardHeight,
            isSelected = isSelected,
            isDisabled = isDisabled,
            isWaiting = isWaiting,
            onClick = handleCardClick
        )
    }
}
