package com.velnovex.tokiff.data.manager

/**
 * Modelo de datos para una carta del deck (DuelCard).
 */
data class DuelCard(
    val id: Int,
    val nombre: String,
    val rango: String,
    val imagenUrl: String,
    val imagenEvolucionUrl: String,
    val nivelEvolucion: Int,
    val poder: Double,
    val descripcion: String
)
