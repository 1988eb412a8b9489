/*
 * Validates a Free Fire player ID through the repository and keeps the resulting player, a loading
 * flag and an error message in three separate StateFlows. validateFreeFireId checks the ID locally
 * first and only then launches the remote lookup. clearValidation resets all three flows, while
 * clearError touches only the message.
 */
package com.velnovex.tokiff.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnovex.tokiff.data.model.ValidatedPlayer
import com.velnovex.tokiff.data.repository.TokiFFRepository
import com.velnovex.tokiff.data.repository.validateFreeFireId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel compartido para manejar la validación de Free Fire ID
 */
class SharedValidationViewModel : ViewModel() {
    
    private val repository = TokiFFRepository()
    
    // Estados de validación
    private val _validatedPlayer = MutableStateFlow<ValidatedPlayer?>(null)
    val validatedPlayer: StateFlow<ValidatedPlayer?> = _validatedPlayer.asStateFlow()
    
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()
    
    /**
     * Limpia errores del estado
     */
    fun clearError() {
        _error.value = null
    }
    
    /**
     * Limpia el jugador validado y errores
     */
    fun clearValidation() {
        _validatedPlayer.value = null
        _error.value = null
        _isLoading.value = false
    }
    
    /**
     * Verifica si hay un jugador validado
     */
    fun hasValidatedPlayer(): Boolean = _validatedPlayer.value != null
    
    /**
     * Valida un Free Fire ID y obtiene la información del jugador
     */
    fun validateFreeFireId(uid: String, region: String) {
        // Blank input is checked before length, so "   " gets this message rather than the length
        // one. Both local checks return before loading starts, leaving isLoading and
        // validatedPlayer as they were.
        if (uid.isBlank()) {
            _error.value = "Por favor ingresa tu ID de Free Fire"
            return
        }
        
        // Bounds are inclusive: 7 characters such as "1234567" are rejected, while 8 to 12 pass.
        if (uid.length < 8 || uid.length > 12) {
            _error.value = "El ID debe tener entre 8 y 12 dígitos"
            return
        }
        
        viewModelScope.launch {
            _isLoading.value = true
            // Clears an earlier message but not an earlier player, which stays until this lookup
            // finishes.
            _error.value = null
            
            val result = repository.validateFreeFireId(uid, region)
            
            result.onSuccess { player ->
                _validatedPlayer.value = player
                _isLoading.value = false
            }.onFailure { exception ->
                _error.value = "ID de Free Fire no válido o no encontrado"
                // Every failure maps to the one fixed message above, and any player validated
                // earlier is dropped.
                _validatedPlayer.value = null
                _isLoading.value = false
            }
        }
    }
    
}
