/*
 * Holds one immutable snapshot of the evolution screen: the loaded cards, the chosen card,
 * progress flags, the last result and any error message.
 */
package com.velnovex.tokiff.ui.viewmodel

import com.velnovex.tokiff.data.model.EvolutionCard

data class EvolutionUiState(
    val isLoading: Boolean = false,
    val availableEvolutions: List<EvolutionCard> = emptyList(),
    val selectedCard: EvolutionCard? = null,
    val isEvolving: Boolean = false,
    val evolutionSuccess: Boolean = false,
    val evolutionResult: EvolutionResult? = null,
    val error: String? = null,
    val showEvolutionAnimation: Boolean = false
)
