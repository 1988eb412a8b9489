@file:JvmName("CollapsibleComponents")

package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import app.ui.screens.SplashScreen

/**
 * The app's root: the splash screen first, then the outer navigation graph.
 */
@Composable
fun MainScreen() {
    var showSplash by rememberSaveable { mutableStateOf(true) }
    if (showSplash) {
        SplashScreen(onSplashComplete = { showSplash = false })
        return
    }
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = "auth") {
        composable("auth") { }
    }
}
