package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * pedidos defaults to null, so callers must treat a missing list apart from an empty one.
 */
data class OrdersResponse(
    @b_2("estado") val estado: String,
    @b_2("pedidos") val pedidos: List<Order>? = null
)
