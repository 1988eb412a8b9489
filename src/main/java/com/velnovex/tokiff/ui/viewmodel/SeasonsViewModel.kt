/*
 * Loads the season list when created and again whenever loadSeasons is called, publishing
 * progress, a sorted list or an error through one StateFlow. Sorting happens here, so observers
 * receive seasons already ordered.
 */
package com.velnovex.tokiff.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnovex.tokiff.data.model.Season
import com.velnovex.tokiff.data.repository.TokiFFRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel para gestionar el estado de las temporadas
 */
class SeasonsViewModel : ViewModel() {
    
    private val repository = TokiFFRepository()
    
    private val _uiState = MutableStateFlow(SeasonsUiState())
    val uiState: StateFlow<SeasonsUiState> = _uiState.asStateFlow()
    
    init {
        // Starts the first load on construction, so no caller has to trigger the initial fetch.
        loadSeasons()
    }
    
    /**
     * Limpia errores del estado
     */
    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
    
    /**
     * Carga las temporadas desde el backend
     */
    fun loadSeasons() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            
            val result = repository.getSeasons()
            result.onSuccess { seasons ->
                // Ordenar temporadas: Próxima, Activa, Finalizada y el resto; luego por fecha de inicio descendente
                val sortedSeasons = seasons.sortedWith(
                    compareBy<Season> { season ->
                        when (season.estado) {
                            "Próxima" -> 0
                            "Activa" -> 1
                            "Finalizada" -> 2
                            else -> 3
                        }
                    }.thenByDescending { it.fechaInicio }
                )
                
                // The whole list is replaced on success. On failure below, the old list stays and
                // only error and isLoading change.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    seasons = sortedSeasons
                )
            }.onFailure { exception ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "Error al cargar temporadas: ${exception.message}"
                )
            }
        }
    }
}
