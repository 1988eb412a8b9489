package com.velnovex.tokiff.data.model

/**
 * Unlike the other models here, these fields carry no SerializedName annotation.
 */
data class LoginRequest(
    val username: String,
    val clave: String
)
