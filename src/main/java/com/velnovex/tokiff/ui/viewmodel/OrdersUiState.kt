/*
 * Holds the orders screen's loading flag, fetched orders and error message.
 */
package com.velnovex.tokiff.ui.viewmodel

import com.velnovex.tokiff.data.model.Order

data class OrdersUiState(
    val isLoading: Boolean = false,
    val orders: List<Order> = emptyList(),
    val error: String? = null
)
