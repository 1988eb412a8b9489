/*
 * Immutable snapshot of the seasons screen: loading flag, loaded seasons and optional error.
 */
package com.velnovex.tokiff.ui.viewmodel

import com.velnovex.tokiff.data.model.Season

data class SeasonsUiState(
    val isLoading: Boolean = false,
    val seasons: List<Season> = emptyList(),
    val error: String? = null
)
