/*
 * Renders one card of the duel hand at a lazy-list index. It turns the shared selection id, the
 * used-card set and the game state into the selected, badge and locked flags of a
 * ResponsiveCompactDuelCard.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.velnovex.tokiff.data.manager.DuelCard
import com.velnovex.tokiff.data.manager.GameData
import com.velnovex.tokiff.data.manager.GameState
import com.velnovex.tokiff.data.manager.SoundManager

/**
 * Holds the inputs shared by the whole hand, so each item call needs only its scope and index.
 */
internal class HandCardItemContent(
    private val cards: List<DuelCard>,
    private val cardWidth: Dp,
    private val cardHeight: Dp,
    private val selectedCardId: Int?,
    private val gameData: GameData,
    private val gameState: GameState,
    private val soundManager: SoundManager,
    private val onCardClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within cards, or this throws.
        val card = cards[index]
        // With no selection, selectedCardId is null and no card matches.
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
                gameState,
                selectedCardId,
                gameData,
                card,
                soundManager,
                onCardClick
            )
        }

        // The badge follows isDisabled, so selecting card 7 puts the badge on every other card,
        // not just on used ones. Card 7 itself shows the badge only if it has already been used.
        ResponsiveCompactDuelCard(
            card = card,
            width = cardWidth,
            height = cardHeight,
            selected = isSelected,
            showUsadaBadge = isDisabled,
            locked = isWaiting,
            onClick = handleCardClick
        )
    }
}
