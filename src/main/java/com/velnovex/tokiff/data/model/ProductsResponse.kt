/*
 * Wraps a product listing with an estado string; productos is null when the JSON omits it.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

data class ProductsResponse(

    @SerializedName("estado")
    val estado: String,

    @SerializedName("productos")
    val productos: List<Product>? = null
)
