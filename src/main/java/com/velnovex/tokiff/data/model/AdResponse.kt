/*
 * Gson wrapper for the list of ads under the advertisements key.
 */
package com.velnovex.tokiff.data.model

data class AdResponse(
    val advertisements: List<Advertisement>
)
