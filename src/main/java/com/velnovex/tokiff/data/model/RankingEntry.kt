package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * All five properties are non-null and have no defaults, so each must be supplied.
 */
data class RankingEntry(
    @b_2("posicion")
    val posicion: Int,

    @b_2("id")
    val id: Int,

    @b_2("username")
    val username: String,

    @b_2("puntos")
    val puntos: Int,

    @b_2("rango")
    val rango: RankDisplayData
)
