package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * idUsuario is an Int, the same type as the ids sent in GiftCardRequest.
 */
data class OtherUser(
    @b_2("id_usuario") val idUsuario: Int,
    @b_2("username") val username: String
)
