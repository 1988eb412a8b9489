/*
 * Shows a success card from the observed auth state, reading the state during composition so the
 * card appears or vanishes as the message changes.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.velnovex.tokiff.ui.viewmodel.AuthUiState

class AuthSuccessMessage(private val authState: State<AuthUiState>) {

    @Composable
    operator fun invoke(p1: AnimatedVisibilityScope) {
        // A null message renders nothing.
        authState.value.successMessage?.let { ModernSuccessCard(it) }
    }

}
