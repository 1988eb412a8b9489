/*
 * Builds the full-width profile dialog for the signed-in user: the animated profile card, an
 * order-history button and the user section, stacked in a scrolling column. The auth state
 * supplies the user on every recomposition. Logging out first clears the session through the view
 * model, then leaves for the auth flow through the navigation action made at the top.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import app.ui.components.EpicProfileContent
import app.ui.theme.AppColors
import collapsible.userSection
import com.velnovex.tokiff.ui.viewmodel.AuthUiState
import com.velnovex.tokiff.ui.viewmodel.AuthViewModel

/**
 * Funciones auxiliares para el contenido de las rutas
 */
@Composable
fun profilePanel(
    authViewModel: AuthViewModel,
    viewModel: com.velnovex.tokiff.ui.viewmodel.AdViewModel,
    navController: NavHostController,
    authState: State<AuthUiState>,
    onDismiss: () -> Unit,
    onOrderHistory: () -> Unit
) {
    // This is built before the user check so that the logout callback below can capture it.
    val navigateToAuth = authNavigationAction(navController)
    // The panel renders only while a user is signed in. A null user renders nothing.
    authState.value.user?.let { currentUser ->
        Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            // The column scrolls vertically so a profile taller than the screen stays reachable,
            // and the 16 dp padding keeps the content off the edges of the full-width dialog.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The card's close button gets the same onDismiss as the dialog, so either one
                // closes the panel.
                EpicProfileContent(currentUser, onDismiss, Modifier)
                OutlinedButton(onClick = onOrderHistory, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(StringIds.order_history), color = AppColors.textPrimary)
                }
                userSection(
                    user = currentUser,
                    onLogout = {
                        authViewModel.logout()
                        navigateToAuth()
                    },
                    authViewModel = authViewModel
                )
            }
        }
    }
}
