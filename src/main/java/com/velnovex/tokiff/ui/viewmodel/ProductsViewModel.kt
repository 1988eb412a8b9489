/*
 * Drives the product catalog and the purchase flow through one StateFlow that the UI observes.
 * loadProducts and purchaseProduct each launch in viewModelScope, raise their own busy flag
 * (isLoading or isPurchasing) and clear error before they call the repository. Every update copies
 * the current state, so fields that belong to the other flow are kept. After showing a result, the
 * UI calls clearPurchaseSuccess or clearError to reset those fields.
 */
package com.velnovex.tokiff.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.data.repository.TokiFFRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProductsViewModel : ViewModel() {
    private val repository = TokiFFRepository()

    private val _uiState = MutableStateFlow(ProductsUiState())
    val uiState: StateFlow<ProductsUiState> = _uiState.asStateFlow()

    fun loadProducts() {
        viewModelScope.launch {
            println("ProductsViewModel: Iniciando carga de productos...")
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            
            repository.getProducts().onSuccess { response ->
                println("ProductsViewModel: Respuesta exitosa - Estado: ${response.estado}")
                // Both checks must pass. An "exito" reply with a null productos is handled as an
                // error, and the products loaded before are kept.
                if (response.estado == "exito" && response.productos != null) {
                    println("ProductsViewModel: ${response.productos.size} productos cargados")
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        products = response.productos
                    )
                } else {
                    println("ProductsViewModel: Error - Estado no es exito o productos es null")
                    _uiState.value = _uiState.value.copy(
                        isLoading = false, 
                        error = "Error al cargar productos: ${response.estado}"
                    )
                }
            }.onFailure { exception ->
                println("ProductsViewModel: Error en petición: ${exception.message}")
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "Error de conexión al cargar productos: ${exception.message}"
                )
            }
        }
    }

    fun purchaseProduct(userId: Int, productId: Int, playerId: String) {
        viewModelScope.launch {
            // A success message from an earlier purchase stays in place until clearPurchaseSuccess
            // is called.
            _uiState.value = _uiState.value.copy(isPurchasing = true, error = null)
            
            // The balance comes only from nuevo_saldo. If it is null, the built User gets saldo
            // "0" while newBalance stays null.
            repository.purchaseProduct(userId, productId, playerId).onSuccess { response ->
                if (response.estado == "exito") {
                    // Crear nuevo usuario con saldo actualizado
                    val newUser = User(
                        id_usuario = userId,
                        username = "", // No tenemos esta info aquí
                        saldo = response.nuevo_saldo ?: "0"
                    )
                    
                    _uiState.value = _uiState.value.copy(
                        isPurchasing = false,
                        purchaseSuccess = "¡Compra realizada con éxito! Procesando entrega...",
                        newBalance = response.nuevo_saldo,
                        updatedUser = newUser
                    )
                } else {
                    // With any other estado, the server's mensaje becomes the error, and earlier
                    // success fields are left as they are.
                    _uiState.value = _uiState.value.copy(
                        isPurchasing = false,
                        error = response.mensaje
                    )
                }
            }.onFailure { exception ->
                _uiState.value = _uiState.value.copy(
                    isPurchasing = false,
                    error = "Error al procesar la compra"
                )
            }
        }
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }

    fun clearPurchaseSuccess() {
        // Resets the three fields that a successful purchase sets, and leaves error and the
        // product list unchanged.
        _uiState.value = _uiState.value.copy(purchaseSuccess = null, newBalance = null, updatedUser = null)
    }
}
