/*
 * Builds the body of the welcome route: the welcome screen, whose login action is the only
 * navigation it offers, with the nav controller passed at construction as its only input.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import app.ui.screens.welcomeScreen

internal class WelcomeRouteContent(
    val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Login pushes auth/login on top of this entry, so back returns here.
        welcomeScreen(
            onNavigateToLogin = { navController.navigate("auth/login") },
            modifier = Modifier
        )
    }
}
