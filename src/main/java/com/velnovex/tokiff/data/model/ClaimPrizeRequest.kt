package com.velnovex.tokiff.data.model

import json.JsonField

/**
 * idTemporada is a String here, while idUsuario is an integer.
 */
data class ClaimPrizeRequest(
    @JsonField("id_usuario") val idUsuario: Int,
    @JsonField("id_temporada") val idTemporada: String
)
