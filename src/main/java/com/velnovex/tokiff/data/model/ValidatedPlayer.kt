/*
 * Player record in which id, name and region are required; level defaults to "N/A" and the numeric
 * stats default to null.
 */
package com.velnovex.tokiff.data.model

data class ValidatedPlayer(
    val id: String,
    val name: String,
    val region: String,
    val level: String = "N/A",
    val exp: Long? = null,
    val rank: Int? = null,
    val liked: Int? = null
)
