/*
 * Gson-mapped evolve reply, where the new level, image and remaining quantity stay null when
 * absent.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

data class EvolveCardResponse(
    @SerializedName("estado") val estado: String,
    @SerializedName("mensaje") val mensaje: String,
    @SerializedName("nuevo_nivel") val nuevoNivel: Int? = null,
    @SerializedName("nueva_imagen_url") val nuevaImagenUrl: String? = null,
    @SerializedName("cantidad_restante") val cantidadRestante: Int? = null
) {
    /**
     * Only an estado equal to exito counts as success.
     */
    val isSuccess: Boolean get() = estado == "exito"
}
