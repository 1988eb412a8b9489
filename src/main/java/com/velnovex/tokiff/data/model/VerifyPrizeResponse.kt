package com.velnovex.tokiff.data.model

import n1.b_2

/**
 * reclamado is a non-nullable Boolean with no default, so every instance must supply it.
 */
data class VerifyPrizeResponse(
    @b_2("reclamado") val reclamado: Boolean
)
