package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * siguienteRango is nullable, so callers must handle a missing next rank. iconoUrl is nullable in
 * both nested rank types too.
 */
data class UserRankInfo(
    val usuario: UserBasicInfo,
    val rangoActual: RankProgress,
    val siguienteRango: NextRank?
) {
    data class UserBasicInfo(
        @b_2("id") val id: Int,
        @b_2("username") val username: String,
        @b_2("puntosRanking") val puntosRanking: Int
    )

    data class RankProgress(
        @b_2("id") val id: Int,
        @b_2("nombre") val nombre: String,
        @b_2("puntosMinimos") val puntosMinimos: Int,
        @b_2("puntosMaximos") val puntosMaximos: Int,
        @b_2("iconoUrl") val iconoUrl: String?,
        @b_2("colorHex") val colorHex: String,
        @b_2("progresoActual") val progresoActual: Int,
        @b_2("totalPuntosRango") val totalPuntosRango: Int,
        @b_2("porcentajeProgreso") val porcentajeProgreso: Float
    )

    /**
     * This type has the same rank fields as RankProgress, but it carries puntosRestantes in place
     * of the three progress values.
     */
    data class NextRank(
        @b_2("id") val id: Int,
        @b_2("nombre") val nombre: String,
        @b_2("puntosMinimos") val puntosMinimos: Int,
        @b_2("puntosMaximos") val puntosMaximos: Int,
        @b_2("iconoUrl") val iconoUrl: String?,
        @b_2("colorHex") val colorHex: String,
        @b_2("puntosRestantes") val puntosRestantes: Int
    )
}
