/*
 * Groups three composables: a gift dialog, a success popup with confetti, and the session section
 * of the profile panel. The two dialogs create their state and animations here and hand them to
 * content composables from app.ui.components, which draw the dialog bodies. The section starts a
 * silent balance refresh for the shown user. The file-level JvmName gives the generated class a
 * fixed name for Java callers.
 */
@file:JvmName("CollapsibleComponents")

package collapsible

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.launch

import com.velnovex.tokiff.data.model.OtherUser
import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.data.model.UserCard
import com.velnovex.tokiff.ui.viewmodel.AuthViewModel

import app.ui.components.ConfettiParticle
import app.ui.components.EpicGiftCardDialogContent
import app.ui.components.ParticleLoop
import app.ui.components.epicSuccessDialogContent
import app.navigation.StringIds
import app.ui.theme.AppColors

/**
 * Gift dialog for one duplicate card: the recipient is typed as an ID or a username and looked up
 * in otherUsers; onSendGift gets the recipient's id.
 */
@Composable
fun GiftDialog(
    card: UserCard,
    otherUsers: List<OtherUser>,
    onDismiss: () -> Unit,
    onSendGift: (Int) -> Unit
) {
    // The input text, error message and sending flag are remembered here and passed on as
    // MutableState objects. The dialog content can therefore change them, and the values survive
    // its recompositions.
    val input = remember { mutableStateOf("") }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val sending = remember { mutableStateOf(false) }
    // One infinite transition drives both values: scale pulses between 1 and 1.2 every 800 ms, and
    // rotation swings between -10 and 10 every 1500 ms, each reversing at its ends.
    val transition = rememberInfiniteTransition(label = "gift_dialog")
    val scale = transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "star_scale"
    )
    val rotation = transition.animateFloat(
        initialValue = -10f,
        targetValue = 10f,
        animationSpec = infiniteRepeatable(tween(1500), RepeatMode.Reverse),
        label = "gift_rotation"
    )

    Dialog(onDismissRequest = onDismiss) {
        // The State objects themselves are passed, not their current values, so only the code that
        // reads them inside the content depends on each animation frame.
        EpicGiftCardDialogContent(otherUsers, onSendGift, onDismiss, scale, rotation, card, input, errorMessage, sending)
            .invoke(currentComposer, 0)
    }
}

/**
 * Success popup with falling confetti; its button calls onDismiss.
 */
@Composable
fun SuccessMessage(message: String, onDismiss: () -> Unit) {
    // Forty particles are made once per dialog appearance and kept across recompositions; the same
    // list goes to ParticleLoop and to the dialog content.
    val particles = remember { List(40) { ConfettiParticle() } }
    val iconScale = remember { Animatable(0f) }
    val rotation = remember { Animatable(-180f) }
    // The rotation runs in a child coroutine so it plays at the same time as the bouncy scale-up;
    // the two start from -180 and 0 when the popup first composes.
    LaunchedEffect(Unit) {
        launch { rotation.animateTo(0f, tween(600)) }
        iconScale.animateTo(1f, spring(dampingRatio = Spring.DampingRatioMediumBouncy))
    }
    // Keyed on the remembered list, so the loop starts once and is cancelled when SuccessMessage
    // leaves composition.
    LaunchedEffect(particles) { ParticleLoop(particles) }

    Dialog(onDismissRequest = onDismiss) {
        // asState exposes each Animatable's value as a read-only State for the content.
        epicSuccessDialogContent(particles, message, onDismiss, iconScale.asState(), rotation.asState())
    }
}

/**
 * The profile panel's session part: opening it refreshes the user's balance and rank, and its
 * button logs out.
 */
@Composable
fun userSection(user: User, onLogout: () -> Unit, authViewModel: AuthViewModel) {
    // Keyed on the user id, so the silent refresh runs when the section appears and again only if
    // a different user is shown.
    LaunchedEffect(user.id_usuario) { authViewModel.refreshBalance(user.id_usuario, silent = true) }
    Button(
        onClick = onLogout,
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.error)
    ) {
        Text(stringResource(StringIds.logout), color = AppColors.inkWhite, fontWeight = FontWeight.Bold)
    }
}
