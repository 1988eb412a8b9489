package com.velnovex.tokiff.data.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * basicInfo has no default, so every instance carries one.
 */
data class FreeFireApiResponse(
    @JsonField("basicInfo") val basicInfo: FreeFireBasicInfo
)
