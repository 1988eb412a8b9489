/*
 * Wraps the auth form in a raised, rounded card. All form state and the view model go to
 * AuthCardContent, which draws the form inside the card's column.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velnovex.tokiff.ui.viewmodel.AuthUiState
import com.velnovex.tokiff.ui.viewmodel.AuthViewModel

/**
 * The states pass straight through to AuthCardContent, so its edits write back into the caller's
 * state.
 */
@Composable
fun AnimatedVisibilityScope.AuthCard(viewModel: AuthViewModel, usernameState: MutableState<String>, passwordState: MutableState<String>, uiState: State<AuthUiState>, passwordVisible: MutableState<Boolean>, isLoginMode: MutableState<Boolean>) {
    // The shadow uses the same 24 dp rounded shape as the card, so its outline follows the card's
    // corners.
    Card(
        modifier = Modifier.fillMaxWidth().shadow(elevation = 20.dp, shape = RoundedCornerShape(24.dp), ambientColor = Color.Black.copy(alpha = 0.1f)),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF2D1B69).copy(alpha = 0.95f))
    ) {
        // The argument order follows AuthCardContent, not AuthCard: isLoginMode comes second, then
        // usernameState, uiState and passwordState. Username and password share a type, so their
        // positions must be kept apart by hand.
        AuthCardContent(viewModel, isLoginMode, usernameState, uiState, passwordState, passwordVisible)(this)
    }
}
