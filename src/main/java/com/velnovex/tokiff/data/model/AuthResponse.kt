/*
 * Authentication reply parsed by Gson: an estado string, with mensaje and usuario possibly null.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("estado") val estado: String,
    @SerializedName("mensaje") val mensaje: String? = null,
    @SerializedName("usuario") val usuario: User? = null
)
