/*
 * Gson model for a season; its snake_case JSON keys map to camelCase properties, and the dates and
 * estado stay raw strings.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only descripcion and premio are nullable; premio defaults to "1000" when a Kotlin caller omits
 * it.
 */
data class Season(
    @SerializedName("id_temporada")
    val idTemporada: String,

    @SerializedName("nombre")
    val nombre: String,

    @SerializedName("descripcion")
    val descripcion: String? = null,

    @SerializedName("fecha_inicio")
    val fechaInicio: String,

    @SerializedName("fecha_fin")
    val fechaFin: String,

    @SerializedName("estado")
    val estado: String,

    @SerializedName("premio")
    val premio: String? = "1000"
)
