/*
 * Keeps the user profile screen state in a single StateFlow and reloads it from the repository on
 * request. refreshUserProfile sets the loading flag, waits for the repository result, then writes
 * either the user or an error message into the same state. clearError can reset that message, and
 * each update copies the previous value so unnamed fields are kept.
 */
package com.velnovex.tokiff.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnovex.tokiff.data.repository.TokiFFRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel para operaciones de perfil de usuario
 */
class ProfileViewModel : ViewModel() {
    
    private val repository = TokiFFRepository()
    
    private val _uiState = MutableStateFlow(ProfileUiState())
    /**
     * Read-only view for observers; only this class writes to _uiState.
     */
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()
    
    /**
     * Limpia errores del estado
     */
    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
    
    /**
     * Refresca el perfil del usuario desde el backend
     */
    fun refreshUserProfile(userId: Int) {
        viewModelScope.launch {
            // Clearing error here removes a stale message from an earlier attempt while the new
            // one loads.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            
            val result = repository.getUserProfile(userId)
            result.onSuccess { response ->
                if (response.estado == "exito" && response.usuario != null) {
                    // The user is replaced only here, so on every error path the previously loaded
                    // user stays in state.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        user = response.usuario
                    )
                } else {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = response.mensaje ?: "Error al actualizar perfil"
                    )
                }
            }.onFailure { exception ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "Error de conexión al actualizar perfil"
                )
            }
        }
    }
}
