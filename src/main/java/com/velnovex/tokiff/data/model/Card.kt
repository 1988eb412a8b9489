/*
 * A card parsed by Gson from snake_case JSON. The Kotlin defaults for rareza, temporada and
 * idTemporada apply to direct construction; Gson can leave them null when the keys are absent.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("id_carta") val idCarta: String,
    @SerializedName("nombre") val nombre: String,
    @SerializedName("descripcion") val descripcion: String,
    @SerializedName("imagen_url") val imagenUrl: String,
    @SerializedName("rareza") val rareza: String? = "comun",
    @SerializedName("temporada") val temporada: String? = "1",
    @SerializedName("id_temporada") val idTemporada: String? = "1"
)
