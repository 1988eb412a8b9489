/*
 * Holds a player's basic game profile under Gson JSON names; exp, rank and liked may be null and
 * default to null, while the rest are required.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

data class FreeFireBasicInfo(
    @SerializedName("accountId") val accountId: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("region") val region: String,
    @SerializedName("level") val level: Int,
    @SerializedName("exp") val exp: Long? = null,
    @SerializedName("rank") val rank: Int? = null,
    @SerializedName("liked") val liked: Int? = null
)
