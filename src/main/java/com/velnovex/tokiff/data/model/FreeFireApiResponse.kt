/*
 * Gson wrapper that maps the JSON object under basicInfo to FreeFireBasicInfo.
 */
package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName

data class FreeFireApiResponse(
    @SerializedName("basicInfo") val basicInfo: FreeFireBasicInfo
)
