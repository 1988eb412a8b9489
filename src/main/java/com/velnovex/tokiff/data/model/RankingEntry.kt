/*
 * Gson model for one ranking row; each JSON key maps to a property of the same name.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

/**
 * rango is parsed as a nested RankDisplayData object.
 */
data class RankingEntry(
    @SerializedName("posicion")
    val posicion: Int,

    @SerializedName("id")
    val id: Int,

    @SerializedName("username")
    val username: String,

    @SerializedName("puntos")
    val puntos: Int,

    @SerializedName("rango")
    val rango: RankDisplayData
)
