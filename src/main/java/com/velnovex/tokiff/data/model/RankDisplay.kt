package com.velnovex.tokiff.data.model

/**
 * Clase auxiliar para mostrar el rango en la UI.
 */
data class RankDisplay(
    val nombre: String,
    val colorHex: String,
    val iconoUrl: String? = null // Acepta un String? directamente
)
