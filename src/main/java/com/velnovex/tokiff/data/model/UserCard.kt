/*
 * Describes one card record read from JSON; each @SerializedName maps a snake_case key onto a
 * camelCase property.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

/**
 * Fields from rareza onward are nullable with defaults, which apply only when Kotlin code leaves
 * those arguments out. Gson can still leave them null when a key is missing, so readers should
 * handle null.
 */
data class UserCard(
    @SerializedName("id_carta")
    val idCarta: String,
    @SerializedName("nombre")
    val nombre: String,
    @SerializedName("descripcion")
    val descripcion: String,
    @SerializedName("imagen_url")
    val imagenUrl: String,
    @SerializedName("rareza")
    val rareza: String? = "comun",
    @SerializedName("temporada")
    val temporada: String? = "1",
    @SerializedName("id_temporada")
    val idTemporada: String? = "1",
    @SerializedName("cantidad")
    val cantidad: Int,
    @SerializedName("nivel_evolucion")
    val nivelEvolucion: Int? = 0,
    @SerializedName("puede_evolucionar")
    val puedeEvolucionar: Boolean? = false,
    @SerializedName("costo_evolucion")
    val costoEvolucion: Int? = null,
    @SerializedName("nivel_maximo")
    val nivelMaximo: Int? = null,
    @SerializedName("imagen_evolucion_url")
    val imagenEvolucionUrl: String? = null
)
