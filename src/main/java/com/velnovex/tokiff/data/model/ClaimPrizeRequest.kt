package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * idTemporada is a String here, while idUsuario is an integer.
 */
data class ClaimPrizeRequest(
    @JsonField("id_usuario") val idUsuario: Int,
    @JsonField("id_temporada") val idTemporada: String
)
