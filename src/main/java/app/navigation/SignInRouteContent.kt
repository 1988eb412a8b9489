package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import app.ui.screens.seasonsScreen

internal class SignInRouteContent(
    val navController: NavHostController
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The first callback navigates to whichever route the screen passes in. The second pops
        // one entry off the back stack.
        seasonsScreen(
            { route: String -> navController.navigate(route) },
            { navController.popBackStack() },
            null,
            null
        )
    }
}
