/*
 * Builds the body of the seasons route and turns the screen's navigation requests into calls on
 * the shared nav controller.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import app.ui.screens.seasonsScreen

internal class SeasonsRouteContent(
    val navController: NavHostController
) {
    /**
     * viewModel() takes its owner from the composition; inside a NavHost destination that owner is
     * this back stack entry, so the view model lives as long as the entry.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The first callback navigates to whichever route the screen passes in. The second pops
        // one entry off the back stack.
        seasonsScreen(
            { route: String -> navController.navigate(route) },
            { navController.popBackStack() },
            Modifier,
            viewModel()
        )
    }
}
