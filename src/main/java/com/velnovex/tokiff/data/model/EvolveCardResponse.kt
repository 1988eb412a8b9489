package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName as JsonField

data class EvolveCardResponse(
    @JsonField("estado") val estado: String,
    @JsonField("mensaje") val mensaje: String,
    @JsonField("nuevo_nivel") val nuevoNivel: Int? = null,
    @JsonField("nueva_imagen_url") val nuevaImagenUrl: String? = null,
    @JsonField("cantidad_restante") val cantidadRestante: Int? = null
) {
    /**
     * Only the exact value "exito" counts; the optional fields may be null.
     */
    val isSuccess: Boolean get() = estado == "exito"
}
