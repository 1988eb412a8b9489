/*
 * One ad parsed by Gson from snake_case JSON: an id, an image URL and a redirect link.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

data class Advertisement(
    @SerializedName("id") val id: Int,
    @SerializedName("url_imagen") val urlImagen: String,
    @SerializedName("link_redireccion") val linkRedireccion: String
)
