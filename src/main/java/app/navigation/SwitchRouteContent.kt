/*
 * Draws the content for one navigation destination, chosen by caseIndex, with payload and source
 * left untyped and cast inside each case. Cases 0, 1 and 2 show EvolutionScreen, PVPScreen and
 * OrdersScreen for the user in the auth state, or for payload when that state holds no user. Any
 * other index shows AuthScreen.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.ui.viewmodel.AuthUiState
import com.velnovex.tokiff.ui.viewmodel.AuthViewModel

import app.ui.screens.AuthScreen
import app.ui.screens.EvolutionScreen
import app.ui.screens.OrdersScreen
import app.ui.screens.PVPScreen

internal class SwitchRouteContent(
    val caseIndex: Int,
    val payload: Any?,
    val source: Any?
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Cases 0..2 carry the auth state and a fallback user; the default case carries the nav controller and auth view model.
        when (caseIndex) {
            0 -> {
                // Source must be the auth State here or the cast throws ClassCastException.
                // Payload must be a User whenever the state holds no user.
                val authState = source as State<AuthUiState>
                EvolutionScreen(
                    user = authState.value.user ?: payload as User
                )
            }
            1 -> {
                val authState = source as State<AuthUiState>
                PVPScreen(
                    user = authState.value.user ?: payload as User
                )
            }
            2 -> {
                val authState = source as State<AuthUiState>
                OrdersScreen(
                    user = authState.value.user ?: payload as User
                )
            }
            else -> {
                // Sign-up goes to auth/signup, so that route must exist in the graph this
                // controller drives.
                val navController = payload as NavHostController
                AuthScreen(
                    onNavigateToSignUp = { navController.navigate("auth/signup") },
                    modifier = Modifier,
                    authViewModel = source as AuthViewModel
                )
            }
        }
    }
}
