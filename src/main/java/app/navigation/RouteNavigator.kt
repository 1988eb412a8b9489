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
    return remember(navController) { RouteNavigator(navController, 0) }
}

/**
 * Función auxiliar simple para navegar a las cartas de una temporada
 */
@Composable
fun seasonCardsNavigator(navController: NavHostController): (String) -> Unit {
    return remember(navController) { RouteNavigator(navController, 1) }
}

/**
 * Navegación por ruta: modo 0 navega a la ruta dada, modo 1 a las cartas de la temporada dada.
 */
class RouteNavigator(private val navController: NavHostController, private val mode: Int) : (String) -> Unit {
    override fun invoke(route: String) {
        if (mode == 0) {
            navController.navigate(route) {
                // Reuses the destination if it is already on top instead of stacking a copy, and
                // restores its saved state if any was saved.
                launchSingleTop = true
                restoreState = true
            }
        } else {
            navController.navigate("main/cards/$route")
        }
    }
}
