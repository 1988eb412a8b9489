package com.velnovex.tokiff.data.model

import json.JsonField

/**
 * basicInfo has no default, so every instance carries one.
 */
data class FreeFireApiResponse(
    @JsonField("basicInfo") val basicInfo: FreeFireBasicInfo
)
