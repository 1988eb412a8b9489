/*
 * Holds a purchase result where estado and mensaje are non-null, while nuevo_saldo (a String) and
 * id_pedido are null when absent.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

data class PurchaseResponse(
    @SerializedName("estado")
    val estado: String,
    @SerializedName("mensaje")
    val mensaje: String,
    @SerializedName("nuevo_saldo")
    val nuevo_saldo: String? = null,
    @SerializedName("id_pedido")
    val id_pedido: Int? = null
)
