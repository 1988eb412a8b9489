/*
 * Holds one immutable snapshot of the card collection screen: card lists, completion and prize
 * figures, season details, messages, and flags and selections for the gift, prize and evolution
 * dialogs. Being a data class, changes come from copy, leaving earlier snapshots unchanged.
 */
package com.velnovex.tokiff.ui.viewmodel

import com.velnovex.tokiff.data.model.Card
import com.velnovex.tokiff.data.model.EvolutionCard
import com.velnovex.tokiff.data.model.OtherUser
import com.velnovex.tokiff.data.model.UserCard

/**
 * Nothing here derives completionPercent from ownedCards and totalCards, so each copy must set
 * them together.
 */
data class CardCollectionUiState(
    val isLoading: Boolean = false,
    val cards: List<Card> = emptyList(), // Todas las cartas
    val userCards: List<UserCard> = emptyList(), // Mis cartas
    val otherUsers: List<OtherUser> = emptyList(), // Otros usuarios
    val totalCards: Int = 0,
    val ownedCards: Int = 0,
    val completionPercent: Float = 0f,
    val canClaimPrize: Boolean = false,
    val prizeAlreadyClaimed: Boolean = false,
    val prizeAmount: String = "1000",
    val seasonName: String = "Temporada 1",
    val currentSeasonId: String = "1",
    val isActiveSeason: Boolean = true,
    val errorMessage: String? = null,
    val successMessage: String? = null,
    val showGiftDialog: Boolean = false,
    val selectedCard: UserCard? = null, // Carta seleccionada
    val showPrizeDialog: Boolean = false,
    // Evoluciones disponibles
    val evolutions: List<EvolutionCard> = emptyList(),
    val showEvolutionDialog: Boolean = false,
    val selectedEvolution: EvolutionCard? = null, // Carta de evolución seleccionada
    val isEvolving: Boolean = false
)
