/*
 * Holds the username and clave pair sent to register an account.
 */
package com.velnovex.tokiff.data.model

data class RegisterRequest(
    val username: String,
    val clave: String
)
