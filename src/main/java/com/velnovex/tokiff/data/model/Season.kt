package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Dates and estado stay plain strings and are never parsed here. premio falls back to "1000" only
 * when omitted and may still be null.
 */
data class Season(
    @b_2("id_temporada")
    val idTemporada: String,

    @b_2("nombre")
    val nombre: String,

    @b_2("descripcion")
    val descripcion: String? = null,

    @b_2("fecha_inicio")
    val fechaInicio: String,

    @b_2("fecha_fin")
    val fechaFin: String,

    @b_2("estado")
    val estado: String,

    @b_2("premio")
    val premio: String? = "1000"
)
