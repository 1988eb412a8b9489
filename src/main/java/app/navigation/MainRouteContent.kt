package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.ui.components.CollapsibleComponents
import com.velnovex.tokiff.ui.viewmodel.AuthUiState
import com.velnovex.tokiff.ui.viewmodel.AuthViewModel

/**
 * Funciones auxiliares para el contenido de las rutas
 */
@Composable
fun mainRouteContent(
    authViewModel: AuthViewModel,
    viewModel: com.velnovex.tokiff.ui.viewmodel.AdViewModel,
    navController: NavHostController,
    authState: State<AuthUiState>
) {
    // The panel renders only while a user is signed in. A null user renders nothing.
    authState.value.user?.let { currentUser ->
        CollapsibleComponents.Panel(
            user = currentUser,
            onLogout = {
                authViewModel.logout()
            },
            authViewModel = authViewModel
        )
    }
}
