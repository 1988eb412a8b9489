/*
 * Gson-mapped prize-claim reply in which every field is optional, and the getters merge keys that
 * can arrive under either name.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

data class ClaimPrizeResponse(
    @SerializedName("estado") val estado: String? = null,
    @SerializedName("mensaje") val mensaje: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("saldo_nuevo") val saldoNuevo: String? = null,
    @SerializedName("nuevo_saldo") val nuevoSaldo: String? = null,
    @SerializedName("premio_otorgado") val premioOtorgado: String? = null,
    @SerializedName("ya_reclamado") val yaReclamado: Boolean? = null
) {
    /**
     * mensaje wins over message, and when both are null a fixed default is used.
     */
    val messageText: String get() = mensaje ?: message ?: "Premio procesado"
    val newBalance: String? get() = saldoNuevo ?: nuevoSaldo
    /**
     * Any non-null message counts as success, whatever estado says.
     */
    val isSuccess: Boolean get() = estado == "exito" || message != null
}
