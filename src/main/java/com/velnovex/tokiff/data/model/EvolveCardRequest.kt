/*
 * Gson-mapped request body asking to evolve one card for a user.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

data class EvolveCardRequest(
    @SerializedName("id_usuario") val idUsuario: Int,
    @SerializedName("id_carta") val idCarta: Int
)
