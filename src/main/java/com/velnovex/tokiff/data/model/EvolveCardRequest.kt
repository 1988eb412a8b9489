package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Names the user and the card to evolve by two integer ids.
 */
data class EvolveCardRequest(
    @JsonField("id_usuario") val idUsuario: Int,
    @JsonField("id_carta") val idCarta: Int
)
