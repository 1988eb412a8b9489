package com.velnovex.tokiff.data.repository

import com.velnovex.tokiff.data.model.UserRankInfo

/**
 * Respuesta esperada de la API de rangos para usuarios.
 * Esta es la respuesta completa que incluye estado, usuario, rangoActual y siguienteRango.
 */
private data class UserRankApiResponse(
    @n1.b_2("estado")
    val estado: String,
    
    @n1.b_2("usuario")
    val usuario: UserRankInfo.UserBasicInfo? = null,
    
    @n1.b_2("rangoActual")
    val rangoActual: UserRankInfo.RankProgress? = null,
    
    @n1.b_2("siguienteRango")
    val siguienteRango: UserRankInfo.NextRank? = null,
    
    @n1.b_2("mensaje")
    val mensaje: String? = null
) {
    /**
     * Convierte la respuesta a UserRankInfo; falla si faltan el usuario o el rango actual.
     */
    fun toUserRankInfo(): UserRankInfo {
        // Only usuario and rangoActual are required. estado and mensaje are never checked, so a
        // response converts whenever both fields are present.
        if (usuario == null) {
            throw Exception("Usuario no encontrado")
        }
        if (rangoActual == null) {
            throw Exception("Rango actual no encontrado")
        }
        // siguienteRango is passed through even when null, so callers must handle a missing next
        // rank.
        return UserRankInfo(
            usuario = usuario,
            rangoActual = rangoActual,
            siguienteRango = siguienteRango
        )
    }
}
