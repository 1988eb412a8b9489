/*
 * Holds the product list and purchase flags for the UI. purchaseSuccess, newBalance and
 * updatedUser are set together after a successful purchase.
 */
package com.velnovex.tokiff.ui.viewmodel

import com.velnovex.tokiff.data.model.Product
import com.velnovex.tokiff.data.model.User

data class ProductsUiState(
    val isLoading: Boolean = false,
    val products: List<Product> = emptyList(),
    val error: String? = null,
    val isPurchasing: Boolean = false,
    val purchaseSuccess: String? = null,
    val updatedUser: User? = null,
    val newBalance: String? = null
)
