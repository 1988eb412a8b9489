package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is optional and defaults to null.
 */
data class ClaimPrizeResponse(
    @JsonField("estado") val estado: String? = null,
    @JsonField("mensaje") val mensaje: String? = null,
    @JsonField("message") val message: String? = null,
    @JsonField("saldo_nuevo") val saldoNuevo: String? = null,
    @JsonField("nuevo_saldo") val nuevoSaldo: String? = null,
    @JsonField("premio_otorgado") val premioOtorgado: String? = null,
    @JsonField("ya_reclamado") val yaReclamado: Boolean? = null
) {
    /**
     * Never null: mensaje, then message, then a fixed default.
     */
    val messageText: String get() = mensaje ?: message ?: "Premio procesado"
    val newBalance: String? get() = saldoNuevo ?: nuevoSaldo
    /**
     * Any non-null message counts as success, whatever estado holds.
     */
    val isSuccess: Boolean get() = estado == "exito" || message != null
}
