package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

/**
 * Función auxiliar simple para navegar a seasons
 */
@Composable
fun navigationAction(
    navController: NavHostController
): () -> Unit {
    return remember(navController) {
        {
            // Has no launchSingleTop, so repeated calls push repeated entries.
            navController.navigate("main/seasons")
        }
    }
}

/**
 * Función auxiliar simple para volver a la pantalla anterior
 */
@Composable
fun backNavigationAction(navController: NavHostController): () -> Unit {
    return remember(navController) {
        {
            // Returns false when nothing can be popped. The result is discarded.
            navController.popBackStack()
        }
    }
}

/**
 * Función auxiliar simple para navegar a la autenticación
 */
@Composable
fun authNavigationAction(navController: NavHostController): () -> Unit {
    return remember(navController) {
        {
            // Removes "main", so going back from "auth" does not reopen it.
            navController.navigate("auth") {
                popUpTo("main") { inclusive = true }
            }
        }
    }
}

/**
 * Función auxiliar simple para navegar a la sección principal
 */
@Composable
fun mainNavigationAction(navController: NavHostController): () -> Unit {
    return remember(navController) {
        {
            // Removes "auth" and everything above it, so going back from "main" does not reopen
            // it.
            navController.navigate("main") {
                popUpTo("auth") { inclusive = true }
            }
        }
    }
}
