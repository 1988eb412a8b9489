package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * costoEvolucion and cantidadDisponible differ from their keys; only nivelMaximo defaults to null.
 */
data class EvolutionCard(
    @JsonField("id_carta") val idCarta: Int,
    @JsonField("nombre") val nombre: String,
    @JsonField("nivel_actual") val nivelActual: Int,
    @JsonField("nivel_maximo") val nivelMaximo: Int? = null,
    @JsonField("coste_siguiente_evolucion") val costoEvolucion: Int,
    @JsonField("cantidad_actual") val cantidadDisponible: Int,
    @JsonField("imagen_url") val imagenUrl: String
)
