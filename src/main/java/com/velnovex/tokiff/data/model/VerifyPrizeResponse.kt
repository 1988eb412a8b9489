package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * reclamado is a non-nullable Boolean with no default, so every instance must supply it.
 */
data class VerifyPrizeResponse(
    @b_2("reclamado") val reclamado: Boolean
)
