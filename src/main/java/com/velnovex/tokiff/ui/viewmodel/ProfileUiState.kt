/*
 * Holds the profile screen's loading flag, loaded user and error text.
 */
package com.velnovex.tokiff.ui.viewmodel

import com.velnovex.tokiff.data.model.User

data class ProfileUiState(
    val isLoading: Boolean = false,
    val user: User? = null,
    val error: String? = null
)
