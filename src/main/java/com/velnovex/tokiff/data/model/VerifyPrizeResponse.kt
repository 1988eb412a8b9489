/*
 * Gson-parsed prize check result holding one boolean from the JSON key reclamado.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

data class VerifyPrizeResponse(
    @SerializedName("reclamado") val reclamado: Boolean
)
