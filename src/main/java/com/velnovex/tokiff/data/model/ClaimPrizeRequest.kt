/*
 * Gson-mapped request body naming a user and a season for a prize claim.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

data class ClaimPrizeRequest(
    @SerializedName("id_usuario") val idUsuario: Int,
    @SerializedName("id_temporada") val idTemporada: String
)
