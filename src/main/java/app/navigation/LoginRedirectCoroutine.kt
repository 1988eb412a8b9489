/*
 * Sends a logged-in user to the main route and starts ads on the way, as a suspend function
 * object. Each invocation reads the current auth state value, so nothing happens while the user is
 * logged out.
 */
package app.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.velnovex.tokiff.ui.viewmodel.AdViewModel
import com.velnovex.tokiff.ui.viewmodel.AuthUiState

import kotlinx.coroutines.CoroutineScope

internal class LoginRedirectCoroutine(
    val navController: NavHostController,
    val adViewModel: AdViewModel,
    val authState: State<AuthUiState>
) {
    // Once logged in, starts ads and moves to the main route unless it is already shown.
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        if (authState.value.isLoggedIn) {
            // Checking the current route keeps ads from being initialized twice and stops a second
            // main entry from being pushed.
            if (navController.currentDestination?.route != "main") {
                adViewModel.initializeAdsAfterLogin()
                navController.navigate("main") {
                    launchSingleTop = true
                    // Popping inclusively up to destination id 0 empties the back stack, so Back
                    // from main cannot return to earlier screens.
                    popUpTo(0) {
                        inclusive = true
                    }
                }
            }
        }
    }
}
