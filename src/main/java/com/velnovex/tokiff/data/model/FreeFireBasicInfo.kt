package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * The last three fields default to null and may be absent; the first four have no default.
 */
data class FreeFireBasicInfo(
    @b_2("accountId") val accountId: String,
    @b_2("nickname") val nickname: String,
    @b_2("region") val region: String,
    @b_2("level") val level: Int,
    @b_2("exp") val exp: Long? = null,
    @b_2("rank") val rank: Int? = null,
    @b_2("liked") val liked: Int? = null
)
