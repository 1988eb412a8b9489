/*
 * Pairs another user's integer id with their username, under Gson JSON names.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

data class OtherUser(
    @SerializedName("id_usuario") val idUsuario: Int,
    @SerializedName("username") val username: String
)
