package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults match the "Bronce" rank: idRango 1 and colorRango "#CD7F32". puntosRanking starts at 0.
 */
data class User(
    @SerializedName("id_usuario")
    val id_usuario: Int,

    @SerializedName("username")
    val username: String,

    @SerializedName("saldo")
    val saldo: String,

    @SerializedName("puntosRanking")
    val puntosRanking: Int = 0,

    // ID del rango actual
    @SerializedName("idRango")
    val idRango: Int = 1,

    // Datos visuales del rango (Nombre, Color, Icono)
    @SerializedName("nombreRango")
    var nombreRango: String? = "Bronce",

    @SerializedName("colorRango")
    var colorRango: String? = "#CD7F32",

    @SerializedName("iconoRango")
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
