/*
 * Calls onLoggedIn once each time isLoggedIn becomes true, including on first composition if it is
 * already true.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.velnovex.tokiff.ui.viewmodel.AuthUiState

@Composable
fun LoginStateObserver(
    onLoggedIn: () -> Unit,
    authState: State<AuthUiState>
) {
    // Keyed on the flag, so other changes to the auth state don't relaunch the effect.
    LaunchedEffect(authState.value.isLoggedIn) {
        if (authState.value.isLoggedIn) {
            onLoggedIn()
        }
    }
}
