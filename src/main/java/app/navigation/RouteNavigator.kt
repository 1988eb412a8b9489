package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

/**
 * Función auxiliar simple para navegar a rutas
 */
@Composable
fun routeNavigator(navController: NavHostController): (String) -> Unit {
    // Keyed on navController, so recompositions get the same lambda until the controller changes.
    return remember(navController) { 
        { route: String ->
            navController.navigate(route) {
                // Reuses the destination if it is already on top instead of stacking a copy, and
                // restores its saved state if any was saved.
                launchSingleTop = true
                restoreState = true
            }
        }
    }
}

/**
 * Función auxiliar simple para navegar a las cartas de una temporada
 */
@Composable
fun seasonCardsNavigator(navController: NavHostController): (String) -> Unit {
    return remember(navController) {
        { seasonId: String ->
            navController.navigate("main/cards/$seasonId")
        }
    }
}
