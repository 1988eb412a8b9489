/*
 * Builds the sign-in and sign-up screen: a scrolling column over a gradient, holding a title, the
 * auth card, and error and success messages. The view model's uiState flow is collected once here
 * and passed down as a State. The mode, username, password and visibility flag are remembered
 * states owned by this screen and handed to the card. The error and success rows appear and leave
 * through AnimatedVisibility, and the error row's close button calls clearError. The remaining
 * composables are the shared field, button, spinner and card pieces used by the form.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.FixedDimens
import com.velnovex.tokiff.ui.viewmodel.AuthViewModel

/**
 * Inicio de sesión y registro en una tarjeta con dos pestañas.
 */
@Composable
fun AuthScreen(onNavigateToSignUp: () -> Unit, modifier: Modifier, authViewModel: AuthViewModel) {
    // collectAsState keeps the State object itself rather than its value. This lets AuthCard and
    // AuthSuccessMessage be handed the holder and read uiState themselves.
    val uiState = authViewModel.uiState.collectAsState()
    // These use remember, not rememberSaveable, so the mode, typed text and visibility return to
    // their defaults if the screen leaves composition or the activity is recreated.
    val isLoginMode = remember { mutableStateOf(true) }
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }

    // Tras un registro correcto vuelve a la pestaña de inicio de sesión
    uiState.value.successMessage?.let { RegistrationSuccessHandler(authViewModel, it, isLoginMode) }

    Box(
        modifier = modifier.fillMaxSize().background(AppColors.darkGradient),
        contentAlignment = Alignment.Center
    ) {
        // Declared first, so it is drawn underneath the column.
        FloatingElements()
        // verticalScroll comes before padding, so the 24 dp padding scrolls with the content
        // instead of staying fixed at the edges.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text("TokiFF", color = AppColors.textPrimary, fontSize = 36.sp, fontWeight = FontWeight.ExtraBold)
            // visible is fixed at true, so the card is always shown. The wrapper supplies the
            // AnimatedVisibilityScope that AuthCard needs as its receiver, and content that starts
            // visible appears without an enter animation.
            AnimatedVisibility(visible = true) {
                AuthCard(authViewModel, username, password, uiState, passwordVisible, isLoginMode)
            }
            // The fallback keeps the argument a String on frames where errorMessage is already
            // null, such as while the row plays its exit animation.
            AnimatedVisibility(visible = uiState.value.errorMessage != null) {
                ActionMessage(uiState.value.errorMessage ?: "") { authViewModel.clearError() }
            }
            AnimatedVisibility(visible = uiState.value.successMessage != null) {
                // AuthSuccessMessage builds a block from the State, and it is run here with this
                // AnimatedVisibilityScope.
                AuthSuccessMessage(uiState)(this)
            }
        }
    }
}

/**
 * Pestaña del selector de modo; la seleccionada va en blanco.
 */
@Composable
fun RowScope.ModeTab(title: String, isSelected: Boolean, onClick: () -> Unit) {
    // weight(1f) gives every tab in the row an equal share of the width.
    Button(
        onClick = onClick,
        modifier = Modifier.weight(1f),
        shape = RoundedCornerShape(21.dp),
        colors = ButtonDefaults.buttonColors(containerColor = if (isSelected) Color.White else Color.Transparent)
    ) {
        // ModeTabLabel builds the label block, which is applied to the button's RowScope.
        ModeTabLabel(title, isSelected)(this)
    }
}

/**
 * The text field used by the auth form. Only when isPassword is true does it get the visibility
 * toggle and masking, and text is masked only while passwordVisible is false. The defaults give a
 * plain, single-line field with no error state.
 */
@Composable
fun ModernTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    leadingIcon: ImageVector,
    isPassword: Boolean = false,
    passwordVisible: Boolean = false,
    onPasswordToggle: () -> Unit = {},
    isError: Boolean = false
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        leadingIcon = { Icon(leadingIcon, contentDescription = null, tint = Color(0xFFB4BAC8)) },
        trailingIcon = if (isPassword) {
            { IconButton(onClick = onPasswordToggle) { PasswordVisibilityIcon(passwordVisible).invoke(currentComposer, 0) } }
        } else null,
        visualTransformation = if (isPassword && !passwordVisible) PasswordVisualTransformation() else VisualTransformation.None,
        isError = isError,
        singleLine = true,
        shape = RoundedCornerShape(16.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedBorderColor = Color(0xFF6C5CE7),
            unfocusedBorderColor = Color.White.copy(alpha = 0.3f),
            focusedLabelColor = Color(0xFF6C5CE7),
            unfocusedLabelColor = Color(0xFFB4BAC8)
        )
    )
}

@Composable
fun ModernButton(text: String, onClick: () -> Unit, isLoading: Boolean, enabled: Boolean) {
    // enabled && !isLoading disables the button while loading, so taps then do nothing and the
    // label is replaced by the spinner.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(FixedDimens.buttonHeightLarge),
        enabled = enabled && !isLoading,
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF6C5CE7))
    ) {
        if (isLoading) {
            ModernLoadingIndicator()
        } else {
            Text(text, color = Color.White, fontSize = FixedDimens.textBody, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
fun ModernSuccessCard(message: String) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.success.copy(alpha = 0.15f))
    ) {
        Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = AppColors.success)
            Spacer(Modifier.height(8.dp))
            Text(message, color = AppColors.textPrimary, fontSize = 14.sp)
        }
    }
}

/**
 * The store's floating background behind the card.
 */
@Composable
fun FloatingElements() {
    modernFloatingElements()
}

@Composable
fun ModernLoadingIndicator() {
    CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.White, strokeWidth = 2.dp)
}

/**
 * An error line with a close button that calls onAction.
 */
@Composable
fun ActionMessage(message: String, onAction: () -> Unit) {
    // weight(1f) gives the text all the width the close button leaves, so a long message wraps
    // onto more lines instead of pushing the button off.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(message, modifier = Modifier.weight(1f), color = AppColors.error, fontSize = 14.sp)
        IconButton(onClick = onAction) {
            Icon(Icons.Filled.Close, contentDescription = "Cerrar", tint = AppColors.error)
        }
    }
}
