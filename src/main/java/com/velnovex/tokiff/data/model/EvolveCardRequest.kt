package com.velnovex.tokiff.data.model

import json.JsonField

/**
 * Names the user and the card to evolve by two integer ids.
 */
data class EvolveCardRequest(
    @JsonField("id_usuario") val idUsuario: Int,
    @JsonField("id_carta") val idCarta: Int
)
