/*
 * Registers the main-section destinations on a NavGraphBuilder, mapping each route string to its
 * screen composable. Several screens read the user from authState when it holds one and fall back
 * to the user parameter otherwise, so they show the latest user data. The products and validation
 * screens receive the same SharedValidationViewModel instance. The evolution, pvp and orders
 * routes all go through SwitchRouteContent, and its caseIndex chooses the content.
 */
package app.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.ui.viewmodel.AuthUiState
import com.velnovex.tokiff.ui.viewmodel.AuthViewModel
import com.velnovex.tokiff.ui.viewmodel.ProductsViewModel
import com.velnovex.tokiff.ui.viewmodel.SharedValidationViewModel

/**
 * Grafo de navegación para la sección principal
 */
fun NavGraphBuilder.mainNavGraph(
    navController: NavHostController,
    authViewModel: AuthViewModel,
    authState: State<AuthUiState>,
    user: User,
    productsViewModel: ProductsViewModel,
    validationViewModel: SharedValidationViewModel
) {
    composable("main/validation") {
        app.ui.screens.ValidationScreen(
            user = authState.value.user ?: user,
            sharedValidationViewModel = validationViewModel
        )
    }
    
    composable("main/products") {
        app.ui.screens.ProductsScreen(
            user = authState.value.user ?: user,
            productsViewModel = productsViewModel,
            sharedValidationViewModel = validationViewModel
        )
    }
    
    // CardsRouteContent returns a function that is invoked at once with this destination's scope
    // and back-stack entry. It gets the plain user parameter and authState separately.
    composable("main/cards") {
        CardsRouteContent(
            user = user,
            authViewModel = authViewModel,
            navController = navController,
            authState = authState
        )(this, it)
    }
    
    composable("main/seasons") {
        SeasonsRouteContent(navController = navController)(this, it)
    }
    
    // Matches paths such as main/cards/s1, where seasonId becomes s1. The value is read as
    // nullable and passed to the screen as is.
    composable(
        route = "main/cards/{seasonId}",
        arguments = listOf(
            navArgument("seasonId") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        val seasonId = backStackEntry.arguments?.getString("seasonId")
        val currentUser = authState.value.user ?: user
        // Balance changes go straight to authViewModel. Choosing a season pops this entry off the
        // back stack instead of navigating forward.
        app.ui.screens.CardCollectionScreen(
            user = currentUser,
            onBalanceUpdated = { newBalance ->
                authViewModel.updateUserBalance(newBalance)
            },
            season = seasonId,
            onSeasonClick = {
                navController.popBackStack()
            }
        )
    }
    
    // caseIndex picks the content: 0 is evolution, 1 is pvp and 2 is orders. Keep these indices
    // in step with SwitchRouteContent.
    composable("main/evolution") {
        SwitchRouteContent(
            caseIndex = 0,
            payload = user,
            source = authState
        )(this, it)
    }
    
    composable("main/pvp") {
        SwitchRouteContent(
            caseIndex = 1,
            payload = user,
            source = authState
        )(this, it)
    }
    
    composable("main/orders") {
        SwitchRouteContent(
            caseIndex = 2,
            payload = user,
            source = authState
        )(this, it)
    }
}
