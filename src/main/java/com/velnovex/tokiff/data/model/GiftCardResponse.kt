/*
 * Reads the reply to sending a card, which may carry either of two text fields.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

data class GiftCardResponse(
    @SerializedName("estado") val estado: String? = null,
    @SerializedName("mensaje") val mensaje: String? = null,
    @SerializedName("message") val message: String? = null
) {
    val messageText: String
        get() = mensaje ?: message ?: "Carta enviada"

    /**
     * Succeeds when estado is exactly exito or message is present; mensaje alone does not count as
     * success.
     */
    fun isSuccess(): Boolean = estado == "exito" || message != null
}
