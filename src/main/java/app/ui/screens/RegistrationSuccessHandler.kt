package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.velnovex.tokiff.ui.viewmodel.AuthViewModel
import kotlinx.coroutines.delay

@Composable
fun RegistrationSuccessHandler(
    viewModel: AuthViewModel,
    message: String,
    isLoginMode: MutableState<Boolean>
) {
    // A new message cancels the pending wait and restarts the 2.5 s delay.
    LaunchedEffect(message) {
        delay(2500L)
        viewModel.clearSuccess()
        // clearSuccess always runs, but only a message containing "Registro exitoso" switches
        // to login.
        if (message.contains("Registro exitoso")) {
            isLoginMode.value = true
        }
    }
}
