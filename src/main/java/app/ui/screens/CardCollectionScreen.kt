/*
 * Builds the card collection screen around one CardCollectionViewModel, whose uiState flow drives
 * everything shown. Two effects first load the collection for the user and season, then keep
 * polling while the season is active. The gift and prize dialogs, the success message and the
 * error snackbar all come from flags and values in uiState, and their callbacks go back to the
 * view model. The main content, the glowing header and the floating claim button read the same
 * state. The header shares one infinite transition with its content, while the claim button runs
 * its own.
 */
package app.ui.screens

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.data.model.UserCard
import com.velnovex.tokiff.data.model.OtherUser
import collapsible.GiftDialog
import collapsible.SuccessMessage
import app.ui.theme.AppColors
import com.velnovex.tokiff.ui.viewmodel.CardCollectionViewModel

/**
 * Card collection screen
 */
@Composable
fun CardCollectionScreen(
    user: User,
    onBalanceUpdated: (String) -> Unit,
    season: String? = null,
    onSeasonClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    viewModel: CardCollectionViewModel = viewModel()
) {
    // Every emission of uiState recomposes the whole screen, dialogs included.
    val uiStateHolder = viewModel.uiState.collectAsState()
    // The delegate reads uiStateHolder.value on every access of uiState, so each read here makes
    // this composable react to state changes. The holder itself is passed on to the snackbar
    // effect and the screen content, so they read from the State directly.
    val uiState by uiStateHolder

    // Load user collection
    LaunchedEffect(user.id_usuario, season) { LoadUserCollection(viewModel, user, season) }

    // Keep the collection in sync with the current season
    LaunchedEffect(user.id_usuario, uiState.isActiveSeason, uiState.currentSeasonId) {
        // The effect restarts only when the user, the season-active flag or the season id changes,
        // so the poller works from the uiState snapshot taken at launch and does not see later
        // state changes unless one of these keys changes.
        CardCollectionPoller(viewModel, user, uiState)
    }

    // Gift Dialog
    if (uiState.showGiftDialog && uiState.selectedCard != null) {
        // The null check in the condition above cannot smart-cast through the delegated uiState,
        // so the value is asserted non-null here.
        val selectedCard: UserCard = uiState.selectedCard!!
        // Read in the same composition as selectedCard, so the dialog gets a card and a user list
        // from one state emission.
        val otherUsers: List<OtherUser> = uiState.otherUsers
        // The lambdas are positional. The third closes the dialog. The fourth sends whatever value
        // the dialog returns to giftCard, between the current user id and the selected card's id.
        // selectedCard is captured from this composition, so the gift applies to the card the
        // dialog was drawn with.
        GiftDialog(
            selectedCard,
            otherUsers,
            { viewModel.closeGiftDialog() },
            { viewModel.giftCard(user.id_usuario, it, selectedCard.idCarta) }
        )
    }

    // Prize Claim Dialog
    if (uiState.showPrizeDialog) {
        // totalCards and prizeAmount are taken from the current state on each recomposition, so
        // the dialog shows new values if they change while it is open.
        val totalCards = uiState.totalCards
        val prizeAmount = uiState.prizeAmount
        // claimPrize is handed the caller's onBalanceUpdated callback, because this screen holds
        // no balance of its own to change.
        PrizeClaimDialog(
            totalCards,
            prizeAmount,
            { viewModel.closePrizeDialog() },
            { viewModel.claimPrize(user.id_usuario, onBalanceUpdated) }
        )
    }

    // Success Message
    uiState.successMessage?.let { success ->
        SuccessMessage(success, { viewModel.clearSuccess() })
    }

    // Snackbar for errors
    val snackbarHostState = remember { SnackbarHostState() }
    // ErrorSnackbarEffect gets the State holder rather than error, so it can read the state as it
    // is when the effect runs instead of only the value captured here.
    val error = uiState.errorMessage
    // The effect is keyed on the error value, so an identical error emitted twice in a row does
    // not show the snackbar again. A change back to null also relaunches the effect.
    LaunchedEffect(error) { ErrorSnackbarEffect(uiStateHolder, snackbarHostState, viewModel) }

    // Main Content
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = AppColors.background
    ) { padding ->
        CardCollectionScreenContent(
            modifier = modifier,
            viewModel = viewModel,
            user = user,
            seasonId = season,
            onSeasonClick = onSeasonClick, // Pass down
            uiState = uiStateHolder
        )(padding)
    }
}

/**
 * Collection Header with glow effect and user stats
 */
@Composable
fun CollectionHeader(
    username: String,
    totalCards: Int,
    watchedCount: Int,
    progress: Float,
    showTrophy: Boolean,
    onClaimPrize: () -> Unit,
    label: String?,
    isAvailable: Boolean,
    canViewSeasons: Boolean,
    onViewSeasons: (() -> Unit)?
) {
    // The header and its content share this one transition, so every animation inside the header
    // runs in step.
    val transition = rememberInfiniteTransition(label = "header_anim")
    // Glow swings from 0.3 to 0.7 and back, 2 seconds each way. The primary stop's alpha therefore
    // ranges from 0.12 to 0.28, and the secondary's from 0.18 to 0.42.
    val glow by transition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0.7f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "glow_alpha"
    )

    // Children are drawn in order, so the blurred glow box sits underneath the card that follows
    // it.
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
        // Animated glow background
        Box(modifier = Modifier.fillMaxWidth().height(88.dp).blur(24.dp).background(
            brush = Brush.horizontalGradient(
                listOf(
                    AppColors.primary.copy(alpha = glow * 0.4f),
                    AppColors.secondary.copy(alpha = glow * 0.6f),
                    AppColors.tertiary.copy(alpha = glow * 0.4f)
                )
            ),
            shape = RoundedCornerShape(16.dp)
        ))

        // At 0.95 alpha the card lets a little of the glow behind it show through.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = AppColors.surface.copy(alpha = 0.95f)
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            // The transition is passed down instead of a new one being created, which keeps the
            // content's animations on the header's clock.
            CollectionHeaderContent(
                username = username,
                totalCards = totalCards,
                watchedCount = watchedCount,
                progress = progress,
                showTrophy = showTrophy,
                transition = transition,
                label = label,
                isAvailable = isAvailable,
                canViewSeasons = canViewSeasons,
                onViewSeasons = onViewSeasons
            )
        }
    }
}

/**
 * Floating action button for claiming prize
 */
@Composable
fun FloatingClaimButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // This button owns its own infinite transition, so its pulse is not kept in step with
    // CollectionHeader's glow. The Box sizes to its largest child, so the 200 dp glow makes the
    // whole composable 200 dp tall and at least 200 dp wide wherever it is placed.
    val transition = rememberInfiniteTransition(label = "claim_button_anim")
    // This pulse is twice as fast as the header's, 1 second each way, so the highlight alpha moves
    // between 0.3 and 0.6.
    val glow by transition.animateFloat(
        initialValue = 0.5f, targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Reverse
        ),
        label = "glow_alpha"
    )

    // Center alignment places the button over the middle of the 200dp glow.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Glow effect
        Box(modifier = Modifier.size(200.dp).blur(30.dp).background(
            brush = Brush.radialGradient(listOf(
                AppColors.highlight.copy(alpha = glow * 0.6f),
                Color.Transparent
            ))
        ))

        // Button
        Button(
            onClick = onClick,
            modifier = Modifier.height(56.dp).widthIn(min = 200.dp),
            shape = RoundedCornerShape(28.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.highlight,
                contentColor = Color.Black
            ),
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 8.dp,
                pressedElevation = 12.dp
            )
        ) {
            // ClaimButtonLabel receives the button's RowScope. Button provides contentColor, black
            // here, as the default colour for text and icons inside it.
            ClaimButtonLabel(this)
        }
    }
}
