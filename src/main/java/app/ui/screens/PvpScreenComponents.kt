/*
 * Building blocks for the PvP screens: the abandon, join, room, round and rank dialogs, the
 * in-game screen with its hand of cards and countdown, the result screen, and the rank badges.
 * Game data always comes in as parameters from PVPScreen, and taps go back out through callbacks.
 * Local remembered state is used only for presentation: the countdown value, the typed room code,
 * the rank reveal flag and the rank dialog's visibility. It resets whenever its composable leaves
 * composition. Infinite transitions drive the glow, rotation and pulse effects. Their State
 * holders are passed down, so the per-frame reads happen in the child content.
 */
package app.ui.screens

import androidx.compose.animation.*
import androidx.compose.animation.core.*
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.lazy.grid.*
import androidx.compose.foundation.shape.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.draw.*
import androidx.compose.ui.graphics.*
import androidx.compose.ui.platform.*
import androidx.compose.ui.text.font.*
import androidx.compose.ui.text.style.*
import androidx.compose.ui.unit.*
import androidx.compose.ui.window.*
import app.ui.components.DuelAnimations.victoryParticles
import app.ui.theme.AppColors
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.velnovex.tokiff.data.manager.DuelCard
import com.velnovex.tokiff.data.manager.GameData
import com.velnovex.tokiff.data.manager.GameState
import com.velnovex.tokiff.data.manager.RoundResult
import com.velnovex.tokiff.data.manager.SoundManager
import com.velnovex.tokiff.data.manager.SoundType

/**
 * Tapping outside, pressing back and tapping Cancelar all call onDismiss; only the red button
 * calls onConfirm. The fixed contents come from PvpScreenLambdas, so every composition passes the
 * same lambda objects.
 */
@Composable
public fun AbandonDialog(soundManager: SoundManager, onConfirm: Function0<Unit>, onDismiss: Function0<Unit>) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = onConfirm,
                colors = ButtonDefaults.buttonColors(containerColor = Color.Red),
                content = PvpScreenLambdas.abandonConfirmLabel
            )
        },
        dismissButton = { TextButton(onClick = onDismiss, content = PvpScreenLambdas.abandonDialogButtonContent) },
        icon = PvpScreenLambdas.abandonIcon,
        title = PvpScreenLambdas.abandonTitle,
        text = PvpScreenLambdas.abandonText
    )
}
/**
 * A fixed 100dp version of RankIconWithLabel, which makes the icon image 88dp.
 */
@Composable
public fun CurrentRankDisplay(iconUrl: String?, rankName: String, rankColor: String) {
    RankIconWithLabel(iconUrl, rankName, rankColor, 100.dp)
}
/**
 * aspectRatio(0.75f) derives the height from the width, so a 150dp-wide cell is 200dp tall. The
 * whole card is the click target.
 */
@Composable
public fun DuelCardItem(card: DuelCard, onClick: Function0<Unit>) {
    val state by animateFloatAsState(
        1.0f,
        spring(dampingRatio = 0.5f, stiffness = 200f),
        label = "cardScale"
    )
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(0.75f)
        .scale(state)
        .clickable(onClick = onClick)


    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) { DuelCardItemContent(card) }
}
/**
 * glowAlpha is passed as the State holder, so its value is read inside VsStarsIndicatorContent.
 * opponentFilledStars comes after modifier in the signature, so callers that skip modifier must
 * name it, as GameScreen does.
 */
@Composable
public fun DynamicStarsVsIndicator(filledStars: Int, modifier: Modifier = Modifier, opponentFilledStars: Int) {
    // The alpha stays between 0.8 and 1.0, so the stars dim slightly but never vanish. One full
    // cycle takes 2 s.
    val glowAlpha = rememberInfiniteTransition(label = "star_glow").animateFloat(
        initialValue = 0.8f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = EaseInOutCubic),
            repeatMode = RepeatMode.Reverse
        ),
        label = "glow_alpha"
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Card(
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Black.copy(alpha = 0.6f)),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            VsStarsIndicatorContent(
                filledStars,
                glowAlpha,
                opponentFilledStars
            )
        }
    }
}
@Composable
public fun EpicRankBattle(
    playerAvatarUrl: String?,
    playerName: String,
    playerColor: String,
    opponentAvatarUrl: String?,
    opponentName: String,
    opponentColor: String,
    modifier: Modifier = Modifier
) {
    // The context is passed down to build the Coil image requests for both avatars.
    val context = LocalContext.current
    // A single infinite transition drives both the glow and the rotation. Both are handed down as
    // State holders, so their per-frame values are read in EpicRankBattleCard rather than here.
    val transition = rememberInfiniteTransition(label = "rank_battle")
    // The glow goes from 0.4 to 0.9 over 2 s and then back, so a full cycle is 4 s.
    val glow = transition.animateFloat(
        initialValue = 0.4f,
        targetValue = 0.9f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = EaseInOutCubic),
            repeatMode = RepeatMode.Reverse
        ),
        label = "glow"
    )
    // The value sweeps linearly from 0 to 360 over 3 s and restarts from 0. Because of the linear
    // easing it moves at the same speed throughout each sweep.
    val lightning = transition.animateFloat(
        initialValue = 0.0f,
        targetValue = 360.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(3000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "lightning"
    )

    // The full-width card holds the battle row and receives the Context captured above.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Black.copy(alpha = 0.6f)),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        EpicRankBattleCard(
            playerColor,
            opponentColor,
            playerName,
            glow,
            lightning,
            playerAvatarUrl,
            context,
            opponentName,
            opponentAvatarUrl
        )
    }
}
@Composable
public fun FloatingTimer(onTimeout: Function0<Unit>, modifier: Modifier) {
    // The value starts at 30. It is handed to CountdownCoroutine, which runs once for as long as
    // the timer stays composed.
    val state = remember { mutableStateOf(30) }
    // LaunchedEffect keeps the onTimeout captured at launch, so a different callback passed later
    // is not used. GameScreen remembers its callback per soundManager, so the same instance is
    // passed across recompositions.
    LaunchedEffect(Unit) { CountdownCoroutine(onTimeout, state) }

    // There are three colour bands: above 10, 6 to 10, and 5 or below. The pulse below uses the
    // same 5 threshold, so the last band also grows to 1.1x.
    val color = if (readIntState(state) > 10) AppColors.primary
    else if (state.value > 5) Color(4294945280L)   else Color(4294914867L)
    // A damping ratio of 0.5 makes the scale overshoot slightly when the count reaches 5 before it
    // settles at 1.1.
    val timerPulse by animateFloatAsState(
        if (state.value <= 5) 1.1f else 1.0f,
        spring(dampingRatio = 0.5f, stiffness = 1500f),
        label = "timer_pulse"
    )
    // The pulse scales the 56dp circle only while drawing, so at 1.1 it looks about 61.6dp wide
    // without changing the layout.
    Card(
        modifier = modifier
            .scale(timerPulse)
            .size(56.dp),
        shape = CircleShape,
        colors = CardDefaults.cardColors(containerColor = Color.Black.copy(alpha = 0.8f)),
        elevation = CardDefaults.cardElevation(defaultElevation = 12.dp)
    ) {
        FloatingTimerContent(
            contentColor = color,
            state = state
        )
    }
}

/**
 * Reading .value during composition subscribes the caller, so the timer recomposes on every
 * change.
 */
public fun readIntState(state: MutableState<Int>): Int = state.value
@Composable
public fun GameScreen(
    game: GameData,
    gameState: GameState,
    playerId: Int,
    selectedId: Int?,
    roundTimeRemaining: Int,
    showTimeWarning: Boolean,
    soundManager: SoundManager,
    playerAvatarUrl: String?,
    playerNombreRango: String,
    playerColorRango: String,
    onSelectCard: Function1<Int, Unit>,
    onAbandon: Function0<Unit>
) {
    // The column and the timer share this Box, so the timer can sit over the bottom-right corner
    // of the column.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The header row pushes the abandon button to the far end. weight(1f) on the left part
            // lets a long opponent name take the remaining width, cut to one line.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.weight(1.0f),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The avatar is a fixed emoji on an accent gradient. The opponent's rank icon
                    // appears in EpicRankBattle below.
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .clip(CircleShape)
                            .background(
                                Brush.radialGradient(
                                    listOf(
                                        AppColors.accent,
                                        AppColors.accent.copy(alpha = 0.6f)
                                    )
                                )
                            ),
                        contentAlignment = Alignment.Center
                    ) { Text("\ud83d\udc64", fontSize = 24.sp) }
                    Column(
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            "VS",
                            color = AppColors.textMuted,
                            style = MaterialTheme.typography.labelSmall
                        )
                        Text(
                            text = game.opponentName,
                            color = AppColors.textPrimary,
                            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                            maxLines = 1
                        )
                    }
                }
                // The abandon button only reports the tap; PVPScreen opens the confirmation
                // dialog.
                IconButton(
                    onClick = onAbandon,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(Color.Red.copy(alpha = 0.2f)),
                    content = PvpScreenLambdas.abandonButtonIcon
                )
            }
            // This is keyed on the opponent's icon URL. It runs again only when that URL changes,
            // not on every recomposition of the game screen.
            LaunchedEffect(game.opponentIconoRango) { OpponentRankPrefetch(game) }
            // The player's side gets the rank name and colour that PVPScreen has already
            // defaulted. The opponent's values are passed as received.
            EpicRankBattle(
                playerAvatarUrl,
                playerNombreRango,
                playerColorRango,
                game.opponentIconoRango,
                game.opponentNombreRango,
                game.opponentColorRango
            )
            Spacer(modifier = Modifier.height(8.dp))
            // When both player ids are set (neither is -1), the local player is player 1 exactly
            // when player1Id matches. Otherwise the code falls back to treating the local player
            // as player 1 whenever they are not the recorded opponent. The two round counts below
            // are swapped to match, so the first star count is always the local player's.
            val isPlayer1 = if (game.player1Id != -1 && game.player2Id != -1) game.player1Id == playerId
            else game.opponentId != playerId
            val yourRoundsWon = if (isPlayer1) game.player1RoundsWon else game.player2RoundsWon
            val opponentRoundsWon = if (isPlayer1) game.player2RoundsWon else game.player1RoundsWon
            DynamicStarsVsIndicator(yourRoundsWon, opponentFilledStars = opponentRoundsWon)
            Spacer(modifier = Modifier.height(8.dp))
            // Used cards are removed before the row is built. Each remaining card.id must be
            // unique, because LazyRow rejects duplicate keys.
            val list = game.yourCards.filter { card -> !game.usedCardIds.contains(card.id) }
            // screenWidthDp is the width of the whole screen, so the card size depends on the
            // device and not on this column's measured width.
            val screenWidth = LocalConfiguration.current.screenWidthDp.dp
            // The card width depends on the screen width and leaves room for padding and spacing.
            // Examples: 320dp gives (320 − 56) / 2 = 132dp. 360dp falls in the second branch and
            // gives (360 − 60) / 2.2 ≈ 136.4dp. 411dp gives (411 − 70) / 2.5 ≈ 136.4dp.
            val cardWidth = when {
                screenWidth < 360.dp -> (screenWidth - 56.dp) / 2f
                screenWidth < 400.dp -> (screenWidth - 60.dp) / 2.2f
                else -> (screenWidth - 70.dp) / 2.5f
            }
            // The height keeps a fixed 1.35 ratio to the width, so a 132dp card is 178.2dp tall.
            // The row adds another 20dp on top of that height.
            val cardHeight = cardWidth * 1.35f
            // The row height is the card height plus 20dp, for example 178.2 + 20 = 198.2dp for a
            // 132dp-wide card.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(cardHeight + 20.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // HandCardItemContent returns an item lambda, which is invoked at once with this
                // LazyItemScope and the index. It receives the whole filtered list along with the
                // selection, the game state and the callback.
                items(count = list.size, key = { index -> list[index].id }) { index ->
                    HandCardItemContent(
                        list,
                        cardWidth,
                        cardHeight,
                        selectedId,
                        game,
                        gameState,
                        soundManager,
                        onSelectCard
                    )(this, index)
                }
            }
            // The weighted spacer takes the leftover height, keeping the header, the stars and the
            // hand at the top.
            Spacer(modifier = Modifier.weight(1.0f))
        }
        // The timer is composed only while the state is IN_GAME. Leaving that state removes it.
        // Returning creates fresh state, which starts again at 30.
        if (gameState == GameState.IN_GAME) {
            // The callback is remembered per soundManager, so recompositions pass FloatingTimer
            // the same instance.
            val readyCallback = remember(soundManager) { { soundManager.playSound(SoundType.TIME_WARNING) } }
            // Abajo a la derecha: arriba taparía el botón de abandonar
            FloatingTimer(
                readyCallback,
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp)
            )
        }
    }
}
/**
 * The typed text goes to JoinRoomCardContent together with both callbacks, and the content lambda
 * it returns is invoked inside the Dialog.
 */
@Composable
public fun JoinPrivateRoomDialog(soundManager: SoundManager, onJoin: Function1<String, Unit>, onDismiss: Function0<Unit>) {
    val state = remember { mutableStateOf("") }
    // The typed code lives in this remembered state. It survives recompositions but resets each
    // time the dialog leaves composition.
    Dialog(onDismissRequest = onDismiss) { JoinRoomCardContent(state, onDismiss, onJoin)() }
}
/**
 * The code is shown as received. onDismiss serves both as the Dialog's dismiss request and as the
 * callback for the content.
 */
@Composable
public fun PrivateRoomDialog(code: String, soundManager: SoundManager, onDismiss: Function0<Unit>) { Dialog(onDismissRequest = onDismiss) { PrivateRoomDialogContent(code, onDismiss)() } }
@Composable
public fun RankChangeAnimation(
    rankUp: Boolean,
    oldRankIcon: String?,
    oldRankName: String,
    oldRankColor: String,
    newRankIcon: String?,
    newRankName: String,
    newRankColor: String
) {
    val context = LocalContext.current
    // The flag lives only in this composable, so the reveal plays again each time it enters
    // composition.
    val state = remember { mutableStateOf(false) }
    // The flag starts false, so the old rank shows first. When ShowAfterDelay sets it,
    // AnimatedContent switches to the new rank.
    LaunchedEffect(Unit) { ShowAfterDelay(state) }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The heading depends only on rankUp, so a rank that changed after a loss shows the drop
        // text.
        Text(
            if (rankUp) "\ud83c\udf8a \u00a1SUBISTE DE RANGO! \ud83c\udf8a" else "\ud83d\udcc9 Bajaste de rango",
            color = Color(if (rankUp) 4294956800L else 4293874512L),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Black)
        )
        val value = state.value
        // Each change of the flag fades and scales the old content out while the new content fades
        // and scales in at the same time. The lambda receives the target flag, so
        // RankChangeAnimationContent chooses between the old and new rank from showNew.
        AnimatedContent(
            targetState = value,
            transitionSpec = { (fadeIn() + scaleIn()) togetherWith (fadeOut() + scaleOut()) },
            label = "rank_transition"
        ) { showNew ->
            RankChangeAnimationContent(
                showNew,
                newRankIcon,
                newRankName,
                newRankColor,
                oldRankIcon,
                oldRankName,
                oldRankColor
            )
        }
    }
}
@JvmName("RankIconWithLabel")
@Composable
public fun RankIconWithLabel(iconUrl: String?, rankName: String, rankColor: String, size: Dp) {
    val context = LocalContext.current
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Box(
            modifier = Modifier.size(size),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .size(20.dp + size)
                    .background(
                        Brush.radialGradient(
                            listOf(
                                Color(android.graphics.Color.parseColor(rankColor)).copy(alpha = 0.6f),
                                Color.Transparent
                            )
                        ),
                        CircleShape
                    )
            )
            // The 4dp ring is drawn as a border on the full area, so it stays inside the icon
            // square.
            Box(
                modifier = Modifier
                    .size(size)
                    .border(4.dp, Color(android.graphics.Color.parseColor(rankColor)), CircleShape)
            )
            // A null or empty URL shows a star placeholder in the rank colour. Its font size is
            // half the icon size, so 100dp gives 50sp.
            if (!iconUrl.isNullOrEmpty()) {
                // The image is 12dp smaller than the area, which leaves the ring visible around
                // it. At 48dp the image is 36dp.
                AsyncImage(
                    model = ImageRequest.Builder(context).data(iconUrl).crossfade(true).build(),
                    contentDescription = "Rango $rankName",
                    modifier = Modifier
                        .size(size - 12.dp)
                        .clip(CircleShape)
                )
            } else Box(
                modifier = Modifier
                    .size(size - 12.dp)
                    .clip(CircleShape)
                    .background(
                        Brush.radialGradient(
                            listOf(
                                Color(android.graphics.Color.parseColor(rankColor)),
                                Color(android.graphics.Color.parseColor(rankColor)).copy(alpha = 0.7f)
                            )
                        )
                    ),
                contentAlignment = Alignment.Center
            ) { Text("\u2b50", fontSize = (size.value * 0.5f).sp) }
        }
        Text(
            rankName,
            color = Color(android.graphics.Color.parseColor(rankColor)),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium.copy(
                fontWeight = FontWeight.Black,
                letterSpacing = 1.sp
            )
        )
    }
}
@Composable
public fun RankProgressDialog(
    won: Boolean,
    oldPoints: Int,
    newPoints: Int,
    oldRankName: String,
    oldRankColor: String,
    oldRankIcon: String?,
    newRankName: String,
    newRankColor: String,
    newRankIcon: String?,
    maxPoints: Int,
    soundManager: SoundManager,
    onDismiss: Function0<Unit>
) {
    // xpDelta is negative when points drop, e.g. 95 → 80 gives −15.
    val xpDelta = newPoints - oldPoints
    // A rank change is detected by comparing rank names only. Same-named ranks count as unchanged
    // even if their colour or icon differs.
    val areEqual = oldRankName == newRankName
    val rankChanged = !areEqual
    // rankUp is true only when the name changed and the match was won. A changed rank after a loss
    // counts as a drop.
    val rankUp = !areEqual && won
    // The dialog is composed only while this is true. Once it turns false, the Dialog leaves
    // composition, while the animations remembered here stay in place.
    val state = remember { mutableStateOf(true) }
    // The Animatable objects themselves, not their current values, are passed on to the dialog
    // content.
    val pulseScale = remember { Animatable(0.5f) }
    val glowAlpha = remember { Animatable(0.0f) }
    // This is keyed on Unit, so the pulse and glow run once per entry into composition, starting
    // from 0.5 and 0.0.
    PulseAnimationRunner(pulseScale, glowAlpha)

    if (state.value) {
        // Dismissing from outside or with back goes through StateToggleAction together with the
        // visibility flag, not straight to onDismiss.
        Dialog(onDismissRequest = StateToggleAction(onDismiss, state, 1)) {
            // The builder returns a content lambda that is invoked at once inside the Dialog.
            // maxPoints arrives from PVPScreen as the next threshold, for example 2000 for a
            // player on 1225 points.
            RankProgressDialogContent(
                pulseScale,
                newRankColor,
                won,
                rankChanged,
                rankUp,
                oldRankIcon,
                oldRankName,
                oldRankColor,
                newRankIcon,
                newRankName,
                newPoints,
                soundManager,
                onDismiss,
                xpDelta,
                oldPoints,
                glowAlpha,
                maxPoints,
                state
            )()
        }
    }
}
@JvmName("ResponsiveCompactDuelCard")
@Composable
public fun ResponsiveCompactDuelCard(
    card: DuelCard,
    width: Dp,
    height: Dp,
    selected: Boolean,
    showUsadaBadge: Boolean,
    locked: Boolean,
    onClick: Function0<Unit>
) {
    // The selected card grows to 1.08 with a bouncy spring. At 136dp wide it is drawn about
    // 146.9dp wide, without changing the layout.
    val scale by animateFloatAsState(
        if (selected) 1.08f else 1.0f,
        spring(dampingRatio = 0.5f, stiffness = 1500f), label = "responsiveCardScale"
    )
    // Every size scales with the card width but has a floor. At 136dp: border 3.4dp, corner 17dp,
    // padding ≈ 10.5dp, padding2 8.5dp, spacing 3.4dp, star 6.8dp, and the circle is raised from
    // 27.2dp to its 28dp floor. At 100dp, every value except the 12.5dp corner drops to its floor.
    val borderWidth = maxOf(width / 40, 2.dp)
    val cornerRadius = maxOf(width / 8, 12.dp)
    val padding = maxOf(width / 13, 8.dp)
    val padding2 = maxOf(width / 16, 8.dp)
    val spacing = maxOf(width / 40, 3.dp)
    val starSize = maxOf(width / 20, 6.dp)
    val circleSize = maxOf(width / 5, 28.dp)
    // A card that shows the used badge is never clickable. A locked card is clickable only while
    // it is the selected one, so the current selection can still receive taps.
    val clickModifier = if (!showUsadaBadge && (!locked || selected)) {
        Modifier.clickable(onClick = onClick)
    } else Modifier

    // Scale comes before the click and the border, so both follow the drawn size. The border is
    // drawn only when the card is selected, in the same rounded shape as the card.
    val modifier3 = Modifier
        .width(width)
        .height(height)
        .scale(scale)
        .then(clickModifier)
        .then(
            if (selected) Modifier.border(borderWidth, AppColors.primary, RoundedCornerShape(cornerRadius))
            else Modifier
        )

    // A selected card is raised to 16dp elevation and tinted with the primary colour at 15%; an
    // unselected one sits at 6dp.
    val elevation = if (selected) 16.dp else 6.dp
    Card(
        modifier = modifier3,
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = if (selected) AppColors.primary.copy(alpha = 0.15f)
            else AppColors.cardBackground
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation)
    ) {
        // The sizes computed above are passed down, so the content scales with the card width.
        CompactDuelCardContent(
            card,
            height,
            padding,
            selected,
            showUsadaBadge,
            width,
            padding2,
            spacing,
            starSize,
            circleSize
        )
    }
}
/**
 * While the reward grid is shown there is no back button. From a win with reward cards, the way
 * out is to choose a reward, which in PVPScreen opens the rank dialog, and dismissing that dialog
 * calls backToMenu().
 */
@Composable
public fun ResultScreen(
    game: GameData,
    playerId: Int,
    won: Boolean,
    soundManager: SoundManager,
    onChooseReward: Function1<Int, Unit>,
    onBackToMenu: Function0<Unit>
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The particles are the first child, so the column is drawn over them.
        victoryParticles(won, Modifier.fillMaxSize())
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically)
        ) {
            Text(
                if (won) "\ud83c\udfc6 \u00a1VICTORIA!" else "\ud83d\udc80 DERROTA",
                color = Color(if (won) 4283215696L else 4293874512L),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displayLarge.copy(
                    fontWeight = FontWeight.Black,
                    letterSpacing = 3.sp
                )
            )
            // The reward grid appears only for a win where the loser has cards to pick from. Every
            // other case shows the message and the back-to-menu button instead.
            if (won && game.loserCards.isNotEmpty()) {
                Text(
                    text = "\u00a1Elige tu recompensa!",
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                // The grid has two fixed columns, and the weight lets it take the space left under
                // the headings.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Reward keys are card ids, so loserCards must not repeat an id.
                    items(items = game.loserCards, key = { card -> card.id }) { card ->
                        DuelCardItem(card) {
                            // The callback receives the card's id, not its position in the grid.
                            soundManager.playSound(SoundType.CLICK_A)
                            onChooseReward(card.id)
                        }
                    }
                }
            } else {
                Text(
                    if (won) "\u00a1Felicidades!" else "Mejor suerte la pr\u00f3xima vez",
                    color = AppColors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
                // The weighted spacer pushes the back button to the bottom of the column.
                Spacer(modifier = Modifier.weight(1.0f))
                Button(
                    onClick = onBackToMenu,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                    content = PvpScreenLambdas.backToMenuLabel
                )
            }
        }
    }
}
@Composable
public fun RoundResultDialog(result: RoundResult, playerId: Int, soundManager: SoundManager, onDismiss: Function0<Unit>) {
    // Any winnerId other than this player's id is shown as a loss.
    val won = result.winnerId == playerId
    // The card scale starts at 0, so the card grows from nothing each time the dialog enters
    // composition.
    val cardScale = remember { Animatable(0.0f) }
    LaunchedEffect(Unit) { AnimateToOne(cardScale) }
    // The card shows player 1's side as the player's own, so player 2 sees the result turned round.
    val ownSide = if (playerId == result.player2Id) result.copy(
        player1Card = result.player2Card, player2Card = result.player1Card,
        player1Power = result.player2Power, player2Power = result.player1Power,
        scorePlayer1 = result.scorePlayer2, scorePlayer2 = result.scorePlayer1
    ) else result
    // The card gets the swapped copy, while won comes from the raw winnerId.
    Dialog(onDismissRequest = onDismiss) { RoundResultDialogCard(cardScale, won, ownSide, soundManager, onDismiss)() }
}
/**
 * Matching is exact and includes accents, so "Elite" without the accent falls through to white.
 * "Élite" and "Coleccionista" map to the same colour value.
 */
public fun rankNameToColor(name: String): Color = when (name) {
    "Común" -> Color.Gray
    "Infrecuente" -> Color(4283215696L)
    "Raro" -> Color(4280391411L)
    "Élite" -> Color(4288423856L)
    "Épico" -> Color(4294940672L)
    "Legendario" -> Color(4294956800L)
    "Heroico" -> Color(4294924066L)
    "Mítico" -> Color(4293467747L)
    "Divino" -> Color(4294961979L)
    "Supremo" -> Color(4278238420L)
    "Coleccionista" -> Color(4288423856L)
    "Único" -> Color(4294928820L)
    else -> Color.White
}

/**
 * Cuenta atrás de un segundo por paso desde el valor actual; al llegar a 0 llama a onTimeout.
 */
public suspend fun CountdownCoroutine(onTimeout: Function0<Unit>, state: MutableState<Int>) {
    // Each pass waits one second and then decrements, so from 30 the value goes 30, 29, down to 0
    // over about 30 s, and onTimeout runs right after 0 is written. A starting value of 0 or below
    // skips the loop and calls onTimeout at once. Cancelling the coroutine, for example when the
    // timer leaves composition, throws out of delay, so onTimeout is not called in that case.
    while (state.value > 0) {
        kotlinx.coroutines.delay(1000)
        state.value = state.value - 1
    }
    onTimeout()
}
@Composable
public fun ColumnScope.FloatingTimerContent(contentColor: Color, state: State<Int>) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The number is printed as is, with no padding, so 5 shows as 5.
        Text(
            "${state.value}",
            color = contentColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Black
        )
    }
}
@Composable
public fun ColumnScope.EpicRankBattleCard(
    playerColor: String,
    opponentColor: String,
    playerName: String,
    glow: State<Float>,
    lightning: State<Float>,
    playerAvatarUrl: String?,
    context: android.content.Context,
    opponentName: String,
    opponentAvatarUrl: String?
) {
    // SpaceEvenly leaves equal gaps around the two badges and the bolt between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text("T\u00da", color = AppColors.textMuted, style = MaterialTheme.typography.labelSmall)
            // Both badges use the 48dp size, so each avatar image is 36dp.
            RankIconWithLabel(playerAvatarUrl, playerName, playerColor, 48.dp)
        }
        // rotate takes degrees, so the 0 to 360 sweep turns the bolt once per cycle while the glow
        // fades it between 0.4 and 0.9.
        Text(
            "\u26a1",
            fontSize = 32.sp,
            modifier = Modifier
                .rotate(lightning.value)
                .alpha(glow.value)
        )
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text("RIVAL", color = AppColors.textMuted, style = MaterialTheme.typography.labelSmall)
            RankIconWithLabel(opponentAvatarUrl, opponentName, opponentColor, 48.dp)
        }
    }
}
@Composable
public fun ColumnScope.CompactDuelCardContent(
    card: DuelCard,
    height: Dp,
    padding: Dp,
    selected: Boolean,
    showUsadaBadge: Boolean,
    width: Dp,
    padding2: Dp,
    spacing: Dp,
    starSize: Dp,
    circleSize: Dp
) {
    // The content box takes the given card height, so the image, the power circle and the name
    // strip all fit inside the card's fixed size.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(height)) {
        // Crop fills the whole box, keeps the image's aspect ratio and cuts off whatever
        // overflows.
        AsyncImage(
            model = card.imagenEvolucionUrl,
            contentDescription = card.nombre,
            modifier = Modifier.fillMaxSize(),
            contentScale = androidx.compose.ui.layout.ContentScale.Crop
        )
        // Poder de la carta en un círculo arriba a la derecha
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(padding2)
                .size(circleSize)
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.7f)),
            contentAlignment = Alignment.Center
        ) {
            // toInt() is applied before display, so a fractional power is shown without its
            // fraction. The font size is 40% of the circle, so the 28dp floor gives 11.2sp.
            Text(
                "${card.poder.toInt()}",
                color = Color.Yellow,
                fontSize = (circleSize.value * 0.4f).sp,
                fontWeight = FontWeight.Black
            )
        }
        // The bottom strip fades from transparent to 85% black behind the name, the rank and the
        // dots.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.85f))))
                .padding(padding),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // The name size is width/10 and the rank size is width/13, so a 136dp card uses 13.6sp
            // and about 10.5sp.
            Text(
                card.nombre,
                color = if (selected) AppColors.primary else Color.White,
                maxLines = 1,
                fontSize = (width.value / 10).sp,
                fontWeight = FontWeight.Bold
            )
            // rankNameToColor falls back to white for names it does not list, so an unlisted rank
            // shows in white.
            Text(card.rango, color = rankNameToColor(card.rango), maxLines = 1, fontSize = (width.value / 13).sp)
            // Una estrella por nivel de evolución, hasta cinco
            if (card.nivelEvolucion > 0) {
                Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                    // The count is clamped, so level 7 still draws five dots. Levels of 0 or below
                    // skip the row through the check above.
                    repeat(minOf(card.nivelEvolucion, 5)) {
                        Box(
                            modifier = Modifier
                                .size(starSize)
                                .clip(CircleShape)
                                .background(Color(0xFFFFD700))
                        )
                    }
                }
            }
        }
        // Carta no disponible: se oscurece
        if (showUsadaBadge) {
            // The dark overlay is the last child, so it covers the image, the power and the text
            // alike.
            Box(modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.6f)))
        }
    }
}

/**
 * Contenidos fijos de los diálogos y botones de los duelos.
 */
internal object PvpScreenLambdas {
    /**
     * These lambdas are created once with the object and reused by every composition, so passing
     * them never changes a parameter.
     */
    val abandonIcon: @Composable () -> Unit = { Icon(Icons.Default.Warning, contentDescription = null, tint = Color.Red) }
    val abandonTitle: @Composable () -> Unit = { Text("\u00bfAbandonar partida?") }
    val abandonText: @Composable () -> Unit = {
        Text("Si abandonas, pierdes la partida y tu rival elige una de tus cartas.")
    }
    /**
     * The RowScope receivers match the content slots of Button and TextButton.
     */
    val abandonConfirmLabel: @Composable RowScope.() -> Unit = { Text("Abandonar", color = Color.White) }
    val abandonDialogButtonContent: @Composable RowScope.() -> Unit = { Text("Cancelar") }
    /**
     * Unlike the warning icon in the dialog, this icon has a content description for accessibility
     * services.
     */
    val abandonButtonIcon: @Composable () -> Unit = {
        Icon(Icons.Default.ExitToApp, contentDescription = "Abandonar", tint = Color.Red)
    }
    val backToMenuLabel: @Composable RowScope.() -> Unit = {
        Text("VOLVER AL MEN\u00da", fontWeight = FontWeight.Bold)
    }
}
