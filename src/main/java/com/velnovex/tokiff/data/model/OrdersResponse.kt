/*
 * Wraps an estado string and an order list that may be null.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

data class OrdersResponse(
    @SerializedName("estado") val estado: String,
    @SerializedName("pedidos") val pedidos: List<Order>? = null
)
