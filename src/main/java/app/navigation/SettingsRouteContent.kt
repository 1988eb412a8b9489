package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import app.ui.screens.welcomeScreen

internal class SettingsRouteContent(
    val navController: NavHostController
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Login pushes auth/login on top of this entry, so back returns here. The register
        // callback is passed as null.
        welcomeScreen(
            onNavigateToLogin = { navController.navigate("auth/login") },
            onNavigateToRegister = null
        )
    }
}
