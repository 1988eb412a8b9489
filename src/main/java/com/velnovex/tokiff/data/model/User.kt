package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Defaults match the "Bronce" rank: idRango 1 and colorRango "#CD7F32". puntosRanking starts at 0.
 */
data class User(
    @b_2("id_usuario")
    val id_usuario: Int,

    @b_2("username")
    val username: String,

    @b_2("saldo")
    val saldo: String,

    @b_2("puntosRanking")
    val puntosRanking: Int = 0,

    // ID del rango actual
    @b_2("idRango")
    val idRango: Int = 1,

    // Datos visuales del rango (Nombre, Color, Icono)
    @b_2("nombreRango")
    var nombreRango: String? = "Bronce",

    @b_2("colorRango")
    var colorRango: String? = "#CD7F32",

    @b_2("iconoRango")
    var iconoRango: String? = null
) {
    // Getter seguro para el color por si es null
    val safeColorRango: String
        get() = colorRango ?: "#CD7F32"

    /**
     * Like safeColorRango, this turns a null nombreRango back into "Bronce", the same value as its
     * default.
     */
    val safeNombreRango: String
        get() = nombreRango ?: "Bronce"
}
