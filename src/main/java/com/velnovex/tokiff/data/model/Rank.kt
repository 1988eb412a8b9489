package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

/**
 * Representa un rango de usuario.
 * Contiene información sobre el rango de puntos, el color y un ícono opcional.
 *
 * @property id Identificador del rango.
 * @property nombre Nombre visible del rango.
 * @property puntosMinimos El mínimo de puntos de este rango.
 * @property puntosMaximos El máximo de puntos de este rango.
 * @property iconoUrl Ícono del rango. Puede ser null.
 * @property colorHex Color en formato HEX.
 */
data class Rank(
    @SerializedName("id") val id: Int,
    @SerializedName("nombre") val nombre: String,
    @SerializedName("puntosMinimos") val puntosMinimos: Int,
    @SerializedName("puntosMaximos") val puntosMaximos: Int,
    @SerializedName("iconoUrl") val iconoUrl: String?, // ¡Puede ser null!
    @SerializedName("colorHex") val colorHex: String
)
