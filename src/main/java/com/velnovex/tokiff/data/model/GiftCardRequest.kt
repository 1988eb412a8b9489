package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three ids are Int; property names are camelCase while the annotated keys stay snake_case.
 */
data class GiftCardRequest(
    @b_2("id_usuario") val idUsuario: Int,
    @b_2("destinatario_id") val destinatarioId: Int,
    @b_2("carta_id") val cartaId: Int
)
