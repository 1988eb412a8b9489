package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName as b_2

data class GiftCardResponse(
    @b_2("estado") val estado: String? = null,
    @b_2("mensaje") val mensaje: String? = null,
    @b_2("message") val message: String? = null
) {
    /**
     * Prefers mensaje, then message, and falls back to a fixed text when both are null.
     */
    val messageText: String
        get() = mensaje ?: message ?: "Carta enviada"

    /**
     * Any non-null message counts as success, even when estado is not "exito".
     */
    fun isSuccess(): Boolean = estado == "exito" || message != null
}
