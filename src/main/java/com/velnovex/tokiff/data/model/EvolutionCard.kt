/*
 * Gson-mapped evolution state of a card: its level, the quantity owned and the cost of the next
 * evolution.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only nivelMaximo may be missing, and the cost and quantity properties use names unlike their
 * JSON keys.
 */
data class EvolutionCard(
    @SerializedName("id_carta") val idCarta: Int,
    @SerializedName("nombre") val nombre: String,
    @SerializedName("nivel_actual") val nivelActual: Int,
    @SerializedName("nivel_maximo") val nivelMaximo: Int? = null,
    @SerializedName("coste_siguiente_evolucion") val costoEvolucion: Int,
    @SerializedName("cantidad_actual") val cantidadDisponible: Int,
    @SerializedName("imagen_url") val imagenUrl: String
)
