/*
 * Builds the body of the card collection route. Each call shows the collection screen for the
 * newest user it can find and connects the screen's two callbacks to the auth view model and the
 * nav controller. It keeps no state beyond the values passed at construction.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.ui.viewmodel.AuthUiState
import com.velnovex.tokiff.ui.viewmodel.AuthViewModel

import app.ui.screens.CardCollectionScreen

/**
 * Route body for the card collection screen. Balance changes go to the auth view model, and the
 * seasons action pushes main/seasons on top of this entry.
 */
internal class CardsRouteContent(
    val user: User,
    val authViewModel: AuthViewModel,
    val navController: NavHostController,
    val authState: State<AuthUiState>
) {
    /**
     * onBalanceUpdated passes the new value to the view model unchanged, and onSeasonClick pushes
     * a new back stack entry on every click.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Falls back to the captured user while the auth state holds none.
        val currentUser = authState.value.user ?: user
        // Reading authState.value during composition makes this screen recompose when the auth
        // state changes.
        CardCollectionScreen(
            user = currentUser,
            onBalanceUpdated = { authViewModel.updateUserBalance(it) },
            onSeasonClick = { navController.navigate("main/seasons") }
        )
    }
}
