/*
 * Loads a user's order history from the repository into one StateFlow that the UI observes.
 * loadOrders sets isLoading and clears any old error, then on an "exito" estado stores pedidos,
 * using an empty list when it is null. A failed call sets a fixed error text and keeps whatever
 * orders were already there. clearError lets the UI drop an error it has shown.
 */
package com.velnovex.tokiff.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnovex.tokiff.data.repository.TokiFFRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OrdersViewModel : ViewModel() {
    private val repository = TokiFFRepository()

    private val _uiState = MutableStateFlow(OrdersUiState())
    val uiState: StateFlow<OrdersUiState> = _uiState.asStateFlow()

    fun loadOrders(userId: Int) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            
            repository.getOrders(userId).onSuccess { response ->
                if (response.estado == "exito") {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        orders = response.pedidos ?: emptyList()
                    )
                } else {
                    // Any other estado gives an empty history while error stays null, so the UI
                    // sees no error for it.
                    _uiState.value = _uiState.value.copy(isLoading = false, orders = emptyList())
                }
            }.onFailure { exception ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "Error al cargar el historial"
                )
            }
        }
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
}
