/*
 * Carries three integer ids (sender, recipient and card) as a JSON body under Spanish field names.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

data class GiftCardRequest(
    @SerializedName("id_usuario") val idUsuario: Int,
    @SerializedName("destinatario_id") val destinatarioId: Int,
    @SerializedName("carta_id") val cartaId: Int
)
