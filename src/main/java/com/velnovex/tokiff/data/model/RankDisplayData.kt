package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

/**
 * Datos de la estética del rango (nombre, ícono, color).
 */
data class RankDisplayData(
    @SerializedName("nombre") val nombre: String,
    // iconoUrl puede ser null
    @SerializedName("iconoUrl") val iconoUrl: String?,
    @SerializedName("colorHex") val colorHex: String
)
