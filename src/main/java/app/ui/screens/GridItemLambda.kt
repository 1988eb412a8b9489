/*
 * Renders one lazy-grid cell chosen by mode: mode 0 shows a collection card with its owned copy,
 * rarity and colour from a CardCollectionViewModel, and any other mode shows a duel card tied to a
 * SoundManager. The untyped list, view model and state are cast on each call, and each branch
 * hands them to CardClickAction with its own mode number.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.velnovex.tokiff.data.manager.DuelCard
import com.velnovex.tokiff.data.manager.SoundManager
import com.velnovex.tokiff.data.model.Card
import com.velnovex.tokiff.ui.viewmodel.CardCollectionUiState
import com.velnovex.tokiff.ui.viewmodel.CardCollectionViewModel

internal class GridItemLambda(
    private val cards: List<*>,
    private val viewModel: Any?,
    private val state: Any?,
    private val mode: Int,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        when (mode) {
            0 -> {
            val card = cards[index] as Card
            @Suppress("UNCHECKED_CAST")
            val uiState = state as State<CardCollectionUiState>
            val cardUiState = uiState.value
            // userCard stays null when no owned card matches this idCarta; if there are
            // duplicates, the first match is used.
            val userCard = cardUiState.userCards.firstOrNull { it.idCarta == card.idCarta }
            val cardViewModel = viewModel as CardCollectionViewModel
            // Rarity prefers what detectRarityFromEmoji finds in the name, then rareza, then
            // "comun"; the colour lookup gets rareza with the same fallback plus the name.
            val rarity = cardViewModel.detectRarityFromEmoji(card.nombre) ?: (card.rareza ?: "comun")
            val rarityColor = cardViewModel.getRarityColor(card.rareza ?: "comun", card.nombre)
            val name = cardViewModel.removeEmojis(card.nombre)
                CardItem(
                    card = card,
                    userCard = userCard,
                    baseColor = rarityColor,
                    detectedRarity = rarity,
                    displayName = name,
                    isActiveSeason = cardUiState.isActiveSeason,
                    onCardClick = CardClickAction(userCard, cardViewModel, uiState, 0),
                )
            }
            else -> {
            val card = cards[index] as DuelCard
            val soundManager = viewModel as SoundManager
                DuelCardItem(
                    card = card,
                    onClick = CardClickAction(soundManager, state, card, 1),
                )
            }
        }
    }
}
