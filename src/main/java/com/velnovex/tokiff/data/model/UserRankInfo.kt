/*
 * Gson target for a user's ranking snapshot: basic user data with points, progress inside the
 * current rank, and an optional next rank. The types hold data only, so every figure is read as
 * sent and never computed here.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

data class UserRankInfo(
    val usuario: UserBasicInfo,
    val rangoActual: RankProgress,
    val siguienteRango: NextRank?
) {
    data class UserBasicInfo(
        @SerializedName("id") val id: Int,
        @SerializedName("username") val username: String,
        @SerializedName("puntosRanking") val puntosRanking: Int
    )

    /**
     * Progress fields are stored as sent; nothing here checks that they match the point bounds.
     */
    data class RankProgress(
        @SerializedName("id") val id: Int,
        @SerializedName("nombre") val nombre: String,
        @SerializedName("puntosMinimos") val puntosMinimos: Int,
        @SerializedName("puntosMaximos") val puntosMaximos: Int,
        @SerializedName("iconoUrl") val iconoUrl: String?,
        @SerializedName("colorHex") val colorHex: String,
        @SerializedName("progresoActual") val progresoActual: Int,
        @SerializedName("totalPuntosRango") val totalPuntosRango: Int,
        @SerializedName("porcentajeProgreso") val porcentajeProgreso: Float
    )

    data class NextRank(
        @SerializedName("id") val id: Int,
        @SerializedName("nombre") val nombre: String,
        @SerializedName("puntosMinimos") val puntosMinimos: Int,
        @SerializedName("puntosMaximos") val puntosMaximos: Int,
        @SerializedName("iconoUrl") val iconoUrl: String?,
        @SerializedName("colorHex") val colorHex: String,
        @SerializedName("puntosRestantes") val puntosRestantes: Int
    )
}
