/*
 * Draws the whole PvP flow from one view model. PVPScreen collects the view model's state flows,
 * draws exactly one screen for the current gameState, and layers the battle, round, room, join,
 * abandon, error and rank dialogs over it. Dialog visibility lives in two places: view-model flags
 * for the battle, round and private-room dialogs, and local remembered flags for the join,
 * abandon, error and rank dialogs. The rank dialog depends on call order. Choosing a reward sets
 * its flag through PvpCallbacks, and dismissing it refreshes the remembered rank snapshot before
 * calling backToMenu.
 */
package app.ui.screens

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.ui.components.BattleAnimationDialog
import app.ui.components.DuelAnimations
import app.ui.components.rememberSoundManager
import app.ui.theme.AppColors

import com.velnovex.tokiff.data.manager.ConnectionState
import com.velnovex.tokiff.data.manager.GameState
import com.velnovex.tokiff.data.manager.SoundManager
import com.velnovex.tokiff.data.manager.SoundType
import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.ui.viewmodel.PVPViewModel

@Composable
fun PVPScreen(
    user: User,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The same sound manager value is passed to every screen and dialog below.
    val soundManager = rememberSoundManager()
    // viewModel() reuses an existing instance, so the factory, with the context and user it
    // captures, only matters the first time the ViewModel is created.
    val viewModel: PVPViewModel = viewModel(
        factory = PVPViewModelFactory(context, user)
    )

    // collectAsState subscribes this composable to each flow, so every new value from the view
    // model recomposes PVPScreen and repeats the screen choice below.
    val connectionState by viewModel.connectionState.collectAsState()
    // gameState is kept both as the State holder and as a delegated value. The holder goes to the
    // sound effect below, and the delegate is read when choosing screens and dialogs.
    val gameStateValue = viewModel.gameState.collectAsState()
    val gameState by gameStateValue
    val currentGame by viewModel.currentGame.collectAsState()
    val roundResult by viewModel.roundResult.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    val privateRoomCode by viewModel.privateRoomCode.collectAsState()
    val showRoundResult by viewModel.showRoundResult.collectAsState()
    val showPrivateRoomDialog by viewModel.showPrivateRoomDialog.collectAsState()
    val selectedCardId by viewModel.selectedCardId.collectAsState()
    val showBattleAnimation by viewModel.showBattleAnimation.collectAsState()
    val roundTimeRemaining by viewModel.roundTimeRemaining.collectAsState()
    val showTimeWarning by viewModel.showTimeWarning.collectAsState()

    // These flags are local to this composition. They reset to false when the screen leaves
    // composition, unlike the view-model flags collected above.
    var showJoinDialog by remember { mutableStateOf(false) }
    var showAbandonDialog by remember { mutableStateOf(false) }
    var showErrorDialog by remember { mutableStateOf(false) }
    // The rank flag is also kept as a MutableState object so it can be handed to PvpCallbacks,
    // which writes true into it after a reward is chosen.
    val showRankDialogState = remember { mutableStateOf(false) }
    var showRankDialog by showRankDialogState
    // These four values are a snapshot of the rank before the match. The rank dialog compares them
    // with the live user fields to show the change, for example 1200 before and 1225 after.
    val rankPointsState = remember { mutableStateOf(user.puntosRanking) }
    val rankNameState = remember { mutableStateOf(user.nombreRango) }
    val rankColorState = remember { mutableStateOf(user.colorRango) }
    val rankIconState = remember { mutableStateOf(user.iconoRango) }
    // These delegates read and write the same holders that are passed to RankedMatchAction, so
    // both sides see one snapshot.
    var rankPoints by rankPointsState
    var rankName by rankNameState
    var rankColor by rankColorState
    var rankIcon by rankIconState

    // Keyed only on points and name, so a change to colour or icon alone does not refresh the
    // snapshot. gameState is read when the effect starts, not tracked.
    LaunchedEffect(user.puntosRanking, user.nombreRango) {
        // Keep the previous rank while a match result is on screen
        if (gameState != GameState.VICTORY && gameState != GameState.DEFEAT) {
            // All four fields are copied together, so the snapshot never mixes the values of two
            // different ranks.
            rankPoints = user.puntosRanking
            rankName = user.nombreRango
            rankColor = user.colorRango
            rankIcon = user.iconoRango
        }
    }

    // This runs once per distinct gameState value, so the sound manager sees each transition,
    // including the return to IDLE.
    LaunchedEffect(gameState) {
        // The holder is passed rather than a copied value.
        GameStateSoundEffect(soundManager, gameStateValue)
    }

    // This reruns only when the message value changes. The dialog flag stays true after the
    // message is cleared, until the user dismisses the dialog or taps retry.
    LaunchedEffect(errorMessage) {
        errorMessage?.let {
            showErrorDialog = true
            viewModel.clearErrorAfterDelay(it)
        }
    }

    // The owner is read from composition so that the effect below can be keyed on it.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner so a new owner gets a fresh observer. Removing it on dispose keeps a
    // stale observer from staying attached to an old lifecycle.
    DisposableEffect(lifecycleOwner) {
        // The observer is held in a local so that the exact instance added is the one removed on
        // dispose.
        val observer = viewModel.lifecycleObserver()
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The gradient background covers the full screen behind whichever state screen is drawn.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(AppColors.onSurface, AppColors.surface.copy(alpha = 0.8f))
                )
            )
    ) {
        // Only one state screen is drawn at a time. The dialogs below are drawn on top of it,
        // outside this Box.
        when (gameState) {
            GameState.IDLE -> {
                // Both menu actions use RankedMatchAction with the same captured values. They
                // differ only in the last argument: 0 goes to onPlayRanked and 1 to onCreateRoom.
                // Each also receives the four rank snapshot holders. Joining a room only opens the
                // local join dialog, and the join itself happens in that dialog's onJoin further
                // down.
                MenuScreen(
                    connectionState = connectionState,
                    soundManager = soundManager,
                    onPlayRanked = RankedMatchAction(soundManager, user, viewModel, rankPointsState, rankNameState, rankColorState, rankIconState, 0),
                    onCreateRoom = RankedMatchAction(soundManager, user, viewModel, rankPointsState, rankNameState, rankColorState, rankIconState, 1),
                    onJoinRoom = { showJoinDialog = true }
                )
            }
            GameState.SEARCHING -> {
                // Cancelling only calls cancelSearch(). The screen changes when the view model's
                // gameState changes, not in this callback.
                SearchingScreen(
                    soundManager = soundManager,
                    onCancel = { viewModel.cancelSearch() }
                )
            }
            // Both states share GameScreen, and gameState is passed on so that GameScreen can
            // limit the timer to IN_GAME. The rank name and colour fall back to Bronce and #CD7F32
            // when null or empty. The colour string is later given to parseColor, so it must stay
            // a valid colour.
            GameState.IN_GAME, GameState.WAITING_OPPONENT -> {
                // If there is no current game, nothing is drawn in these states.
                currentGame?.let { game ->
                    GameScreen(
                        game = game,
                        gameState = gameState,
                        playerId = user.id_usuario,
                        selectedId = selectedCardId,
                        roundTimeRemaining = roundTimeRemaining,
                        showTimeWarning = showTimeWarning,
                        soundManager = soundManager,
                        playerAvatarUrl = user.iconoRango,
                        playerNombreRango = user.nombreRango?.takeIf { it.isNotEmpty() } ?: "Bronce",
                        playerColorRango = user.colorRango?.takeIf { it.isNotEmpty() } ?: "#CD7F32",
                        onSelectCard = { viewModel.selectCard(it) },
                        onAbandon = { showAbandonDialog = true }
                    )
                }
            }
            // Win or loss is derived from gameState here. PvpCallbacks with kind 0 writes true
            // into showRankDialogState after chooseReward, which opens the rank dialog further
            // down. Going back calls backToMenu() first and then clears the rank flag.
            GameState.VICTORY, GameState.DEFEAT -> {
                currentGame?.let { game ->
                    ResultScreen(
                        game = game,
                        playerId = user.id_usuario,
                        won = gameState == GameState.VICTORY,
                        soundManager = soundManager,
                        onChooseReward = PvpCallbacks(soundManager, viewModel, showRankDialogState, 0),
                        onBackToMenu = {
                            viewModel.backToMenu()
                            showRankDialog = false
                        }
                    )
                }
            }
        }

        // The snackbar follows errorMessage directly, so it disappears when the message is
        // cleared, independently of the error dialog.
        errorMessage?.let { error ->
            Snackbar(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp),
                containerColor = Color.Red.copy(alpha = 0.9f)
            ) {
                Text(error)
            }
        }
    }

    // All three values must be present. A missing game or round result keeps the animation hidden
    // even when the flag is set.
    if (showBattleAnimation && roundResult != null && currentGame != null) {
        // The !! is needed because delegated state properties cannot be smart-cast; the null check
        // on the line above still guarantees a value here.
        val result = roundResult!!
        // Without a player1 id, our side is found by matching player1's card against our own cards
        val isPlayer1 = if (result.player1Id == -1) {
            currentGame!!.yourCards.any { it.id == result.player1Card.id }
        } else {
            // With a known id, comparing it to user.id_usuario decides the side. For example,
            // player1Id 7 with user id 7 makes this player 1, and any other id makes them player
            // 2.
            result.player1Id == user.id_usuario
        }
        // Cards and powers are swapped together on isPlayer1, so your card always appears with
        // your power. yourWins does not depend on the side: it compares winnerId with the user id
        // directly. The completion sound reads roundResult again when the animation ends, so it
        // uses the latest result rather than the one captured here.
        BattleAnimationDialog(
            yourCard = if (isPlayer1) result.player1Card else result.player2Card,
            opponentCard = if (isPlayer1) result.player2Card else result.player1Card,
            yourValue = if (isPlayer1) result.player1Power else result.player2Power,
            opponentValue = if (isPlayer1) result.player2Power else result.player1Power,
            yourWins = result.winnerId == user.id_usuario,
            onAnimationComplete = {
                soundManager.playSound(if (roundResult?.winnerId == user.id_usuario) SoundType.VICTORY else SoundType.DEFEAT)
            }
        )
    }

    // This flag is independent of the battle animation flag. When both are set, both dialogs are
    // composed, and this one comes after the animation. onDismiss only calls closeRoundResult(),
    // and the dialog stays until showRoundResult becomes false.
    if (showRoundResult && roundResult != null) {
        val result = roundResult!!
        RoundResultDialog(
            result = result,
            playerId = user.id_usuario,
            soundManager = soundManager,
            onDismiss = { viewModel.closeRoundResult() }
        )
    }

    // The !! is needed for the same reason as above: delegated state cannot be smart-cast after
    // the null check.
    if (showPrivateRoomDialog && privateRoomCode != null) {
        PrivateRoomDialog(
            code = privateRoomCode!!,
            soundManager = soundManager,
            onDismiss = { viewModel.closePrivateRoomDialog() }
        )
    }

    // The dialog is closed right after joinPrivateRoom() is called, without waiting for the join
    // to complete.
    if (showJoinDialog) {
        JoinPrivateRoomDialog(
            soundManager = soundManager,
            onJoin = {
                viewModel.joinPrivateRoom(it)
                showJoinDialog = false
            },
            onDismiss = { showJoinDialog = false }
        )
    }

    // abandonGame() is called before the dialog is hidden. Dismissing only hides it.
    if (showAbandonDialog) {
        AbandonDialog(
            soundManager = soundManager,
            onConfirm = {
                viewModel.abandonGame()
                showAbandonDialog = false
            },
            onDismiss = { showAbandonDialog = false }
        )
    }

    // The dialog text is fixed and never shows errorMessage. A new error while the dialog is open
    // changes only the snackbar behind it.
    if (showErrorDialog) {
        // Dismissing clears the error. Retry hides the dialog and calls reconnectIfNeeded() instead.
        AlertDialog(
            onDismissRequest = {
                showErrorDialog = false
                viewModel.clearError()
            },
            confirmButton = {
                TextButton(onClick = {
                    showErrorDialog = false
                    viewModel.reconnectIfNeeded()
                }) {
                    Text("Reintentar")
                }
            },
            title = { Text("Error") },
            text = { Text("Ha ocurrido un error.") },
            containerColor = Color(0xFF2C2C2C),
            titleContentColor = Color.White,
            textContentColor = Color.White
        )
    }

    if (showRankDialog) {
        // showRankDialog can stay true outside a result state, but nothing is drawn then. onBackToMenu
        // in the result screen also resets the flag.
        if (gameState == GameState.VICTORY || gameState == GameState.DEFEAT) {
            // This gives the next threshold strictly above the current points. For example, 999
            // gives 1000 and exactly 1000 gives 2000. Negative points give 1000. At 15000 or more
            // the target is always 20000, so the points can equal or exceed it.
            val nextRankPoints = when {
                user.puntosRanking < 1000 -> 1000
                user.puntosRanking < 2000 -> 2000
                user.puntosRanking < 3000 -> 3000
                user.puntosRanking < 5000 -> 5000
                user.puntosRanking < 7500 -> 7500
                user.puntosRanking < 10000 -> 10000
                user.puntosRanking < 15000 -> 15000
                else -> 20000
            }
            // onDismiss refreshes the snapshot before backToMenu(). The effect above only reruns
            // when points or name change, so without this the next match could start from a stale
            // baseline.
            RankProgressDialog(
                won = gameState == GameState.VICTORY,
                oldPoints = rankPoints,
                newPoints = user.puntosRanking,
                oldRankName = rankName ?: "Bronce",
                oldRankColor = rankColor ?: "#CD7F32",
                oldRankIcon = rankIcon,
                newRankName = user.nombreRango?.takeIf { it.isNotEmpty() } ?: "Bronce",
                newRankColor = user.colorRango?.takeIf { it.isNotEmpty() } ?: "#CD7F32",
                newRankIcon = user.iconoRango,
                maxPoints = nextRankPoints,
                soundManager = soundManager,
                onDismiss = {
                    showRankDialog = false
                    rankPoints = user.puntosRanking
                    rankName = user.nombreRango
                    rankColor = user.colorRango
                    rankIcon = user.iconoRango
                    viewModel.backToMenu()
                }
            )
        }
    }
}

/**
 * The menu is stateless. Every action arrives as a callback, and the only input that changes the
 * layout is connectionState, which swaps the three buttons for a spinner.
 */
@Composable
fun MenuScreen(
    connectionState: ConnectionState,
    soundManager: SoundManager,
    onPlayRanked: () -> Unit,
    onCreateRoom: () -> Unit,
    onJoinRoom: () -> Unit
) {
    // spacedBy also applies around the Spacers, so the gap between the subtitle and the badge
    // totals 24 + 32 + 24 = 80dp.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "⚔️ DUELOS PVP",
            color = AppColors.primary,
            style = MaterialTheme.typography.displayLarge.copy(
                fontWeight = FontWeight.Black,
                letterSpacing = 3.sp
            ),
            textAlign = TextAlign.Center
        )

        Text(
            text = "Desafía a otros coleccionistas",
            color = AppColors.textSecondary,
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(32.dp))

        // The badge reads the same connection state that gates the buttons below, so the two
        // always agree.
        ConnectionStatusBadge(connectionState)

        Spacer(Modifier.height(32.dp))

        // Both CONNECTING and DISCONNECTED show the spinner, so no match can be started until the
        // state is CONNECTED.
        if (connectionState == ConnectionState.CONNECTED) {
            EpicButton(
                text = "🎮 PARTIDA RÁPIDA",
                colors = listOf(AppColors.primary, AppColors.tertiary),
                onClick = onPlayRanked,
                modifier = Modifier.fillMaxWidth()
            )

            EpicButton(
                text = "🔐 CREAR SALA PRIVADA",
                colors = listOf(AppColors.secondary, Color(0xFF9C27B0)),
                onClick = onCreateRoom,
                modifier = Modifier.fillMaxWidth()
            )

            EpicButton(
                text = "🔓 UNIRSE A SALA",
                colors = listOf(Color(0xFF00BCD4), Color(0xFF00ACC1)),
                onClick = onJoinRoom,
                modifier = Modifier.fillMaxWidth()
            )
        } else {
            // CONNECTING and DISCONNECTED look the same here; only the badge above tells them
            // apart.
            CircularProgressIndicator(color = AppColors.primary, strokeWidth = 4.dp)
            Text("Conectando al servidor...", color = AppColors.textSecondary)
        }

        Spacer(Modifier.height(32.dp))

        // Componente para mostrar información adicional
        GameInfoCard()
    }
}

/**
 * Cancel is the only action. The animation and texts are fixed and take no input.
 */
@Composable
fun SearchingScreen(
    soundManager: SoundManager,
    onCancel: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The 32dp spacing also applies on both sides of the 32dp Spacer, so the cancel button
        // sits 96dp below the subtitle.
        Column(
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DuelAnimations.searchingAnimation(Modifier)

            Text(
                "BUSCANDO OPONENTE",
                color = AppColors.primary,
                style = MaterialTheme.typography.headlineMedium.copy(
                    fontWeight = FontWeight.Black,
                    letterSpacing = 2.sp
                ),
                textAlign = TextAlign.Center
            )

            Text(
                "Emparejando con un rival digno...",
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(32.dp))

            OutlinedButton(
                onClick = onCancel,
                border = BorderStroke(2.dp, Color.Red),
                modifier = Modifier.width(200.dp)
            ) {
                Text("Cancelar")
            }
        }
    }
}

@Composable
fun ConnectionStatusBadge(state: ConnectionState) {
    // This when is an expression over the enum, so adding a ConnectionState value without a branch
    // here fails to compile.
    val (text, color, icon) = when (state) {
        ConnectionState.CONNECTED -> Triple("Conectado", Color(0xFF4CAF50), "✓")
        ConnectionState.CONNECTING -> Triple("Conectando...", Color(0xFFFFA726), "⟳")
        ConnectionState.DISCONNECTED -> Triple("Desconectado", Color(0xFFEF5350), "✗")
    }

    // One colour drives the icon, the text, the border and a 20% background tint, so each state
    // changes all four together.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(24.dp))
            .background(color.copy(alpha = 0.2f))
            .border(2.dp, color, RoundedCornerShape(24.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = icon,
            fontSize = 20.sp,
            color = color
        )
        Text(
            text = text,
            color = color,
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
        )
    }
}

@Composable
fun EpicButton(
    text: String,
    colors: List<Color>,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Each EpicButton runs its own pulse. The scale moves between 0.98 and 1.02 over 1000 ms each
    // way, a 2-second full cycle, so the buttons are not kept in step with each other.
    val infiniteTransition = rememberInfiniteTransition(label = "buttonPulse")
    val scale by infiniteTransition.animateFloat(
        initialValue = 0.98f,
        targetValue = 1.02f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )

    // The container is transparent and the padding is zero, so the gradient Box fills the whole
    // button. scale() changes only how the button is drawn, not its measured size, so the pulse
    // never moves neighbouring items.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(72.dp)
            .scale(scale)
            .shadow(8.dp, RoundedCornerShape(16.dp)),
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
        contentPadding = PaddingValues(0.dp)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(colors = colors)
                )
        ) {
            Text(
                text = text,
                color = AppColors.textPrimary,
                fontWeight = FontWeight.Black
            )
        }
    }
}

/**
 * The rules listed here are fixed strings, not read from game data. Changing the scoring or the
 * timer elsewhere does not update them.
 */
@Composable
fun GameInfoCard() {
    // The card background is the card colour at half opacity, so the screen gradient shows
    // through.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground.copy(alpha = 0.5f))
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            InfoRow("⚔️", "Cada duelo: 3 mejores de 5")
            InfoRow("🛡️", "5 cartas por jugador")
            InfoRow("🎯", "Elige estratégicamente")
            InfoRow("🏆", "Victoria: +25 pts | Derrota: -15 pts")
            InfoRow("⏱️", "Turno: 30 segundos")
        }
    }
}

@Composable
fun InfoRow(icon: String, text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(icon, fontSize = 24.sp)
        Text(
            text = text,
            color = AppColors.textSecondary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
