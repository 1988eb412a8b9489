/*
 * Renders the login and registration card, with a mode switch, username and password fields and
 * one action button. Every piece of state is owned by the caller and passed in as State or
 * MutableState objects. The card reads those values while composing and writes user edits straight
 * back into them. Field error highlighting is derived from the view model's error message. The
 * button sends the current field values to the view model's login or register call, depending on
 * the mode flag.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.ui.theme.FixedDimens

/**
 * Reading each .value inside invoke subscribes this composable to that state, so a change from the
 * caller or the view model triggers recomposition. Writes made here, such as typing or toggling
 * visibility, are visible to the owner of the state.
 */
class AuthCardContent(
    val viewModel: com.velnovex.tokiff.ui.viewmodel.AuthViewModel,
    val isLoginMode: MutableState<Boolean>,
    val usernameState: MutableState<String>,
    val uiState: State<com.velnovex.tokiff.ui.viewmodel.AuthUiState>,
    val passwordState: MutableState<String>,
    val passwordVisible: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(FixedDimens.cardPaddingLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Selector de modo (Login / Registro)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(25.dp))
                    .background(Color.Black.copy(alpha = 0.3f))
                    .padding(4.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // The two tabs differ only in the integer given to AuthResetAction, 0 here and 1
                // below, and in the negated selection flag, so exactly one tab appears selected at
                // any time.
                ModeTab(
                    title = "Iniciar Sesión",
                    isSelected = isLoginMode.value,
                    onClick = AuthResetAction(viewModel, isLoginMode, 0)
                )
                ModeTab(
                    title = "Registrarse",
                    isSelected = !isLoginMode.value,
                    onClick = AuthResetAction(viewModel, isLoginMode, 1)
                )
            }
            // The username field below is marked as an error only when the error message contains
            // the substring "username". A null message, or a message in other wording, leaves it
            // unmarked.
            Spacer(Modifier.height(FixedDimens.spacingXL))

            // Campos de texto
            ModernTextField(
                value = usernameState.value,
                onValueChange = { usernameState.value = it },
                label = stringResource(app.navigation.StringIds.username),
                leadingIcon = Icons.Outlined.Person,
                isError = uiState.value.errorMessage?.contains("username") == true
            )
            Spacer(Modifier.height(FixedDimens.spacingLarge))
            // The password error check accepts either "contraseña" or "password". Kotlin's
            // contains is case-sensitive here, so a message saying "Password" would not mark the
            // field. The eye toggle flips the shared passwordVisible state.
            ModernTextField(
                value = passwordState.value,
                onValueChange = { passwordState.value = it },
                label = stringResource(app.navigation.StringIds.password),
                leadingIcon = Icons.Outlined.Lock,
                isPassword = true,
                passwordVisible = passwordVisible.value,
                onPasswordToggle = { passwordVisible.value = !passwordVisible.value },
                isError = uiState.value.errorMessage?.contains("contraseña") == true || uiState.value.errorMessage?.contains("password") == true
            )
            // The button below is enabled only when both fields hold at least one non-whitespace
            // character; for example, a username of "  " keeps it disabled. Its loading spinner
            // follows uiState.isLoading.
            Spacer(Modifier.height(FixedDimens.spacingXL))

            // Botón de acción
            ModernButton(
                text = if (isLoginMode.value) "Iniciar Sesión" else "Crear Cuenta",
                onClick = {
                    if (isLoginMode.value) {
                        // The lambda reads the state objects when the click happens, so the latest
                        // typed text is sent rather than the text present at composition.
                        viewModel.login(usernameState.value, passwordState.value)
                    } else {
                        // Registration receives the same two values that login does.
                        viewModel.register(usernameState.value, passwordState.value)
                    }
                },
                isLoading = uiState.value.isLoading,
                enabled = usernameState.value.isNotBlank() && passwordState.value.isNotBlank()
            )
        }
    }
}
