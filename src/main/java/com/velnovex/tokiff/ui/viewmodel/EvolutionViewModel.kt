/*
 * Publishes evolution screen state through one StateFlow, and every action replaces it with a copy
 * that changes only its own fields. Loading fills the card list, and selecting a card clears the
 * prior result. Evolving records the outcome and, on success, reloads the list. The animation flag
 * raised by an evolve call stays on after success until completeEvolutionAnimation or
 * clearSelection clears it.
 */
package com.velnovex.tokiff.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnovex.tokiff.data.model.EvolutionCard
import com.velnovex.tokiff.data.repository.TokiFFRepository
import com.velnovex.tokiff.data.repository.evolveCard
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EvolutionViewModel : ViewModel() {
    /**
     * Each instance of this view model builds its own repository instead of receiving one.
     */
    private val repository = TokiFFRepository()

    private val _uiState = MutableStateFlow(EvolutionUiState())
    val uiState: StateFlow<EvolutionUiState> = _uiState.asStateFlow()

    /**
     * Runs in viewModelScope and unwraps the result with fold, so a failure empties the list and
     * stores a message rather than throwing.
     */
    fun loadAvailableEvolutions(userId: Int) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            repository.verifyEvolutions(userId).fold(
                onSuccess = { evolutions ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        availableEvolutions = evolutions,
                        error = null
                    )
                },
                onFailure = { exception ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        availableEvolutions = emptyList(),
                        error = "Error al cargar evoluciones: ${exception.message}"
                    )
                }
            )
        }
    }

    /**
     * Choosing a card drops any previous result and error, so the outcome for the last card is
     * never shown against the new one.
     */
    fun selectCard(card: EvolutionCard) {
        _uiState.value = _uiState.value.copy(
            selectedCard = card, 
            evolutionSuccess = false,
            evolutionResult = null,
            error = null
        )
    }

    /**
     * cardName and currentLevel only fill the local result; the request itself sends just userId
     * and cardId.
     */
    fun evolveCard(userId: Int, cardId: Int, cardName: String, currentLevel: Int) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(
                isEvolving = true, 
                error = null,
                showEvolutionAnimation = true
            )
            // A successful call can still be a rejection: when isSuccess is false, the server's
            // mensaje is shown and the animation is turned off, while a thrown failure gets a
            // prefixed message instead. A missing nuevoNivel falls back to currentLevel + 1, so
            // level 2 becomes 3. A missing cantidadRestante becomes 0.
            repository.evolveCard(userId, cardId).fold(
                onSuccess = { response ->
                    if (response.isSuccess) {
                        // Success - Create evolution result
                        val evolutionResult = EvolutionResult(
                            cardName = cardName,
                            previousLevel = currentLevel,
                            newLevel = response.nuevoNivel ?: (currentLevel + 1),
                            newImageUrl = response.nuevaImagenUrl,
                            remainingDuplicates = response.cantidadRestante ?: 0
                        )
                        
                        // showEvolutionAnimation is left true here so the animation can play; the
                        // reload below launches its own coroutine and does not touch
                        // evolutionResult.
                        _uiState.value = _uiState.value.copy(
                            isEvolving = false,
                            evolutionSuccess = true,
                            evolutionResult = evolutionResult,
                            error = null
                        )
                        // Reload available evolutions
                        loadAvailableEvolutions(userId)
                    } else {
                        // Evolution rejected: show the server's message
                        _uiState.value = _uiState.value.copy(
                            isEvolving = false,
                            evolutionSuccess = false,
                            error = response.mensaje,
                            showEvolutionAnimation = false
                        )
                    }
                },
                onFailure = { exception ->
                    _uiState.value = _uiState.value.copy(
                        isEvolving = false,
                        evolutionSuccess = false,
                        error = "Error al evolucionar: ${exception.message}",
                        showEvolutionAnimation = false
                    )
                }
            )
        }
    }

    /**
     * Resets the selection, result, error and animation flag in one step, while the loaded card
     * list is kept.
     */
    fun clearSelection() {
        _uiState.value = _uiState.value.copy(
            selectedCard = null, 
            evolutionSuccess = false, 
            evolutionResult = null,
            error = null,
            showEvolutionAnimation = false
        )
    }
    
    /**
     * Does the same reset as clearSelection, except that any error message is left in place.
     */
    fun completeEvolutionAnimation() {
        _uiState.value = _uiState.value.copy(
            selectedCard = null,
            evolutionSuccess = false,
            evolutionResult = null,
            showEvolutionAnimation = false
        )
    }

    fun dismissError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
}
