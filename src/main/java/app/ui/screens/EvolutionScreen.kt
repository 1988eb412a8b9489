/*
 * Renders the card-evolution screen from the view model's uiState. On entry it starts loading the
 * user's available evolutions, then shows exactly one of four states: loading, error, empty or
 * list, in that order of precedence. Tapping a list item plays a click and selects the card, which
 * opens a confirmation dialog. Once the state turns on showEvolutionAnimation and holds a result,
 * the dialog gives way to a full-screen overlay. The overlay advances a shared integer step from 0
 * to 3 on a fixed timer and hands it, with pre-rolled particles, to its content, while rarityColor
 * maps emoji markers in a card name to the color tint used across these views.
 */
package app.ui.screens

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.TipsAndUpdates
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velnovex.tokiff.data.manager.SoundType
import com.velnovex.tokiff.data.model.EvolutionCard
import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.ui.viewmodel.EvolutionResult
import com.velnovex.tokiff.ui.viewmodel.EvolutionViewModel
import app.ui.components.rememberSoundManager
import app.ui.theme.AppColors
import kotlinx.coroutines.delay
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

@Composable
fun EvolutionScreen(
    user: User,
    viewModel: EvolutionViewModel = viewModel()
) {
    // The State holder is kept alongside the delegated value because ClickHandlerLambda is handed
    // the holder itself rather than a snapshot of uiState.
    val uiStateHolder = viewModel.uiState.collectAsState()
    val uiState by uiStateHolder
    val soundManager = rememberSoundManager()

    // Keyed on Unit, so the load runs once each time the screen enters composition; a different
    // user passed in later does not restart it. LoadEvolutionsLambda returns a function, which the
    // trailing () invokes.
    LaunchedEffect(Unit) {
        LoadEvolutionsLambda(viewModel, user)()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(AppColors.background, Color(0xFF0D0D1A), Color(0xFF1A1A2E))
                )
            )
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp)
        ) {
            EpicHeader()
            Spacer(modifier = Modifier.height(24.dp))

            // Branch order sets precedence. While isLoading is true, neither an error nor the list
            // is shown. An error hides the list even if evolutions are present. The empty state
            // only appears once loading is done with no error.
            when {
                uiState.isLoading -> LoadingEvolutionsState()
                // Reintentar calls loadAvailableEvolutions directly with the user's id_usuario,
                // while Cerrar only asks the view model to dismiss the error.
                uiState.error != null -> ErrorState(
                    error = uiState.error!!,
                    onRetry = { viewModel.loadAvailableEvolutions(user.id_usuario) },
                    onDismiss = { viewModel.dismissError() }
                )
                uiState.availableEvolutions.isEmpty() -> EmptyEvolutionsState()
                else -> EvolutionsList(
                    evolutions = uiState.availableEvolutions,
                    onCardClick = { card ->
                        soundManager.playSound(SoundType.CLICK_A)
                        viewModel.selectCard(card)
                    }
                )
            }
        }

        // The dialog hides as soon as showEvolutionAnimation turns on, and the overlay below needs
        // that flag on, so the two never show together; the selected card can stay set while the
        // animation plays.
        if (uiState.selectedCard != null && !uiState.showEvolutionAnimation) {
            EvolutionConfirmDialog(
                card = uiState.selectedCard!!,
                isEvolving = uiState.isEvolving,
                onConfirm = ClickHandlerLambda(soundManager, viewModel, user, uiStateHolder, 1),
                onDismiss = EvolutionSoundAction(soundManager, viewModel, 0)
            )
        }

        // Both conditions must hold. If showEvolutionAnimation is true but evolutionResult is
        // still null, neither the dialog nor the overlay is shown.
        if (uiState.showEvolutionAnimation && uiState.evolutionResult != null) {
            EpicEvolutionAnimation(
                result = uiState.evolutionResult!!,
                onComplete = EvolutionSoundAction(soundManager, viewModel, 1)
            )
        }
    }
}

@Composable
fun EpicHeader() {
    // Both the glow and the icon rotation run on this one transition. Reverse mode takes glowAlpha
    // from 0.3 to 0.8 in 2 s and back, so one full pulse lasts 4 s.
    val infiniteTransition = rememberInfiniteTransition(label = "headerGlow")
    val glowAlpha by infiniteTransition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0.8f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "glowAlpha"
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The glow is a radial gradient from the accent color at glowAlpha to transparent, shaped
        // by CircleShape; the 8dp padding keeps the rotating icon inside the glow.
        Box(
            modifier = Modifier
                .size(80.dp)
                .background(
                    Brush.radialGradient(
                        listOf(AppColors.accent.copy(alpha = glowAlpha), Color.Transparent)
                    ),
                    CircleShape
                )
                .padding(8.dp)
        ) {
            // Restart mode snaps 360 back to 0, which looks seamless on a circle, so the icon
            // turns at a steady 36 degrees per second (360 over 10 000 ms).
            val iconRotation by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(10000, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                ),
                label = "iconRotation"
            )
            Icon(
                imageVector = Icons.Default.AutoAwesome,
                contentDescription = "Evolution",
                modifier = Modifier.fillMaxSize().rotate(iconRotation),
                tint = AppColors.accent
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = "EVOLUCIÓN DE CARTAS",
            style = MaterialTheme.typography.headlineLarge,
            color = AppColors.textPrimary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Text(
            text = "Transforma tus cartas al siguiente nivel",
            style = MaterialTheme.typography.bodyMedium,
            color = AppColors.textSecondary,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun LoadingEvolutionsState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(64.dp),
                color = AppColors.primary,
                strokeWidth = 6.dp
            )
            Text(
                text = "Cargando evoluciones...",
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * Shows the message with two actions: Cerrar calls onDismiss and Reintentar calls onRetry. Neither
 * one closes this card itself, so it stays until the caller's state changes.
 */
@Composable
fun ErrorState(
    error: String,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Default.Warning,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = AppColors.warning
                )
                Text(
                    text = error,
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Center
                )
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    TextButton(onClick = onDismiss) {
                        Text("Cerrar")
                    }
                    Button(
                        onClick = onRetry,
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)
                    ) {
                        Text("Reintentar")
                    }
                }
            }
        }
    }
}

@Composable
fun EmptyEvolutionsState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Default.TipsAndUpdates,
                contentDescription = null,
                modifier = Modifier.size(120.dp),
                tint = AppColors.textMuted
            )
            Text(
                text = "No hay evoluciones disponibles",
                style = MaterialTheme.typography.headlineSmall,
                color = AppColors.textPrimary,
                textAlign = TextAlign.Center
            )
            Text(
                text = "Consigue cartas duplicadas para desbloquear evoluciones",
                style = MaterialTheme.typography.bodyMedium,
                color = AppColors.textSecondary,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun EvolutionsList(
    evolutions: List<EvolutionCard>,
    onCardClick: (EvolutionCard) -> Unit
) {
    // items gets no key, so list entries are identified by position; reordering evolutions moves
    // remembered state, such as each card's scale animation, with the position rather than with
    // the card.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        items(evolutions) { card ->
            EvolutionListCardItem(
                card = card,
                onClick = { onCardClick(card) }
            )
        }
    }
}

@Composable
fun EvolutionListCardItem(
    card: EvolutionCard,
    onClick: () -> Unit
) {
    // The tint comes from the emoji marker in the card name via rarityColor. For example, a name
    // holding both 🟢 and 🔥 takes the 🟢 color because that check comes first.
    val primaryColor = rarityColor(card.nombre)
    val isPressed by remember { mutableStateOf(false) }
    // Scale springs to 0.97 when isPressed is true and back to 1 otherwise; a damping ratio of 0.5
    // lets it overshoot slightly before settling.
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.97f else 1f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
        label = "cardScale"
    )

    // The whole card is the click target; onClickLabel gives accessibility services an action text
    // that includes the card's name.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .scale(scale)
            .clickable(onClickLabel = "Evolucionar ${card.nombre}", onClick = onClick),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.AutoAwesome,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = primaryColor
            )
            Text(
                text = card.nombre,
                style = MaterialTheme.typography.titleMedium,
                color = AppColors.textPrimary,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun EvolutionConfirmDialog(
    card: EvolutionCard,
    isEvolving: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    val primaryColor = rarityColor(card.nombre)

    // usePlatformDefaultWidth = false removes the platform's dialog width limit, so the card's
    // fillMaxWidth(0.9f) takes 90 percent of the window width.
    Dialog(
        // Mientras evoluciona no se puede cerrar
        onDismissRequest = { if (!isEvolving) onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(0.9f),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)
        ) {
            // EvolutionConfirmContent receives both callbacks and isEvolving; the isEvolving guard
            // above only covers back presses and outside taps.
            EvolutionConfirmContent(card, onConfirm, onDismiss, isEvolving, primaryColor)
        }
    }
}

@JvmName("CompletionPhase")
@Composable
fun CompletionPhase(
    result: EvolutionResult,
    primaryColor: Color,
    onContinue: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "¡EVOLUCIÓN EXITOSA!",
            style = MaterialTheme.typography.headlineLarge,
            color = AppColors.accent,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center
        )

        Icon(
            imageVector = Icons.Default.CheckCircle,
            contentDescription = null,
            modifier = Modifier.size(80.dp),
            tint = AppColors.accent
        )

        Text(
            text = result.cardName,
            style = MaterialTheme.typography.headlineMedium,
            color = primaryColor,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        Text(
            text = "Lv${result.previousLevel} → Lv${result.newLevel}",
            style = MaterialTheme.typography.titleLarge,
            color = AppColors.highlight,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        val infiniteTransition = rememberInfiniteTransition(label = "buttonPulse")
        // Grows from 1 to 1.05 in 800 ms and back, so the Continuar button swells by 5 percent
        // once every 1.6 s.
        val scale by infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 1.05f,
            animationSpec = infiniteRepeatable(
                animation = tween(800, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "scale"
        )

        Button(
            onClick = onContinue,
            modifier = Modifier.fillMaxWidth().height(56.dp).scale(scale),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
            shape = RoundedCornerShape(16.dp)
        ) {
            Text("Continuar")
        }
    }
}

@Composable
fun EpicEvolutionAnimation(result: EvolutionResult, onComplete: () -> Unit) {
    // Step counter for the overlay: 0 at first composition, then set by the effect below. It lives
    // in remember, so it survives recompositions but starts again at 0 if the overlay leaves and
    // re-enters composition.
    val animationState = remember { mutableIntStateOf(0) }
    val primaryColor = rarityColor(result.cardName)
    
    // Precarga de la imagen
    if (result.newImageUrl != null) {
        // A zero-size Box composes an Image whose painter requests newImageUrl without taking any
        // space. Its cache keys are built from cardName and newLevel, as
        // "evolution_<cardName>_<newLevel>".
        Box(modifier = Modifier.size(0.dp)) {
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(result.newImageUrl)
                        .memoryCacheKey("evolution_${result.cardName}_${result.newLevel}")
                        .diskCacheKey("evolution_${result.cardName}_${result.newLevel}")
                        .build()
                ),
                contentDescription = null
            )
        }
    }
    
    // Remembered once, so the 50 particles keep their random values across recompositions. angle
    // is an angle in degrees in [0, 360), speed is in [1, 3) and size is a radius in [4, 12) px.
    // The color choice uses primaryColor as it was at the first composition.
    val particles = remember {
        (0 until 50).map {
            // Each particle picks primaryColor or the accent color with an even coin flip.
            ParticleData(
                color = if (Random.nextBoolean()) primaryColor else AppColors.accent,
                angle = Random.nextFloat() * 360f,
                speed = Random.nextFloat() * 2f + 1f,
                size = Random.nextFloat() * 8f + 4f
            )
        }
    }

    // Runs once per show: step 1 at 400 ms, step 2 at 1500 ms (400 + 1100) and step 3 at 2350 ms
    // (1500 + 850). If the overlay leaves composition first, the coroutine is cancelled and the
    // later steps are never set.
    androidx.compose.runtime.LaunchedEffect(Unit) {
        delay(400) // Tiempo para formar el marco compacto
        animationState.intValue = 1
        delay(1100) // Tiempo de la explosión (1.1s)
        animationState.intValue = 2
        delay(850) // Pausa mínima antes del reveal
        animationState.intValue = 3
    }

    // Back press, outside taps and dismiss requests are all ignored. The only exit the overlay
    // offers is the Continuar button of the completion phase, which calls onComplete.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // The MutableIntState itself is passed, not its current int, so reads of intValue inside
        // the content observe each step change and recompose.
        EvolutionAnimationContent(result, particles, primaryColor, onComplete, animationState)
    }
}

@Composable
fun PreparationPhase(result: EvolutionResult) {
    // The name pulses between 0.9 and 1.1 scale, 500 ms each way, so one full pulse takes a
    // second.
    val infiniteTransition = rememberInfiniteTransition(label = "prep")
    val pulse by infiniteTransition.animateFloat(
        initialValue = 0.9f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(tween(500), RepeatMode.Reverse),
        label = "pulse"
    )

    // Modifier on its own adds nothing, so the column sizes to its three children.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = result.cardName,
            modifier = Modifier.scale(pulse),
            color = AppColors.textPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineLarge
        )
        CircularProgressIndicator(
            modifier = Modifier.size(80.dp),
            color = AppColors.accent,
            strokeWidth = 8.dp
        )
        Text(
            text = "Preparando evolución...",
            color = AppColors.textSecondary,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
fun ExplosionPhase(particles: List<ParticleData>) {
    val infiniteTransition = rememberInfiniteTransition(label = "explosion")

    // A single progress value from 0 to 1 every 2 s drives every particle and the icon. Restart
    // snaps it back to 0, so each burst begins again from the center.
    val particleAnim by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "particleProgress"
    )

    Box(
        modifier = Modifier.fillMaxSize().drawBehind {
            // Every particle shares the same progress, so particles differ only in direction,
            // speed, size and color, and all of them start and end a cycle together.
            particles.forEach { particle ->
                val angle = particle.angle * (PI.toFloat() / 180f)
                // Degrees are converted to radians for cos and sin. Distance in px grows linearly
                // to 300 × speed, so with speed in [1, 3) a particle ends 300 to 900 px out; for
                // example, progress 0.5 with speed 2 gives 300 px.
                val distance = particleAnim * 300f * particle.speed
                val cx = center.x
                val cy = center.y
                val x = cx + cos(angle) * distance
                // y grows downward on the canvas, so angle 90 gives cos 0 and sin 1 and moves the
                // particle straight down from the center, while angle 0 moves it right.
                val y = cy + sin(angle) * distance
                // Alpha falls linearly with progress, from 1 at the start to 0.5 halfway and 0 at
                // the end, so particles have faded out before the restart jump.
                val alpha = 1f - particleAnim
                // The radius is particle.size in px, not dp, so the same particle covers fewer dp
                // on denser screens.
                drawCircle(color = particle.color.copy(alpha = alpha), radius = particle.size, center = Offset(x, y))
            }
        }
    ) {
        // Drawn above the particles because drawBehind paints before the content. Over one cycle
        // the icon grows from 1× to 3× (120dp to 360dp), makes a full turn and fades out along
        // with the particles.
        Icon(
            imageVector = Icons.Default.AutoAwesome,
            contentDescription = null,
            modifier = Modifier
                .size(120.dp)
                .align(Alignment.Center)
                .scale(particleAnim * 2f + 1f)
                .rotate(particleAnim * 360f),
            tint = AppColors.accent.copy(alpha = 1f - particleAnim)
        )
    }
}

@JvmName("RevealPhase")
@Composable
fun RevealPhase(result: EvolutionResult, primaryColor: Color, onContinue: () -> Unit) {
    // Every layer of the reveal, from the aura to the framed image, is scaled by this one value.
    val revealScale by animateFloatAsState(
        targetValue = 1f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
        label = "revealScale"
    )

    // All looping values share this transition. glowAlpha runs 0.3 to 0.8 in 1.5 s each way,
    // rotation turns at 45 degrees per second (360 over 8 s), and buttonScale breathes between
    // 0.95 and 1.05 once every 2 s.
    val infiniteTransition = rememberInfiniteTransition(label = "glow")
    val glowAlpha by infiniteTransition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0.8f,
        animationSpec = infiniteRepeatable(tween(1500, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "glowAlpha"
    )

    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(8000, easing = LinearEasing), RepeatMode.Restart),
        label = "rotation"
    )
    
    val buttonScale by infiniteTransition.animateFloat(
        initialValue = 0.95f,
        targetValue = 1.05f,
        animationSpec = infiniteRepeatable(tween(1000, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "buttonScale"
    )

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // A null newImageUrl selects the warning branch; the image is only requested when the URL
        // is non-null.
        if (result.newImageUrl != null) {
            // The layers inside this box draw in declaration order, so the aura is at the bottom,
            // the ring is over it, and the framed image is on top.
            Box(
                modifier = Modifier.size(340.dp),
                contentAlignment = Alignment.Center
            ) {
                // Aura principal pulsante y expansiva
                Box(
                    modifier = Modifier
                        .size(360.dp)
                        .scale(revealScale)
                        .rotate(rotation)
                        .drawBehind {
                            // Offset.Unspecified centers the gradient in the drawing area, and its
                            // radius is half the box width. The gradient therefore reaches
                            // transparent at the circle's edge, since drawCircle defaults to half
                            // the smaller dimension. At glowAlpha 0.8, the core alpha is 0.64.
                            drawCircle(
                                brush = Brush.radialGradient(
                                    colors = listOf(
                                        primaryColor.copy(alpha = glowAlpha * 0.8f),
                                        primaryColor.copy(alpha = glowAlpha * 0.5f),
                                        primaryColor.copy(alpha = glowAlpha * 0.2f),
                                        Color.Transparent
                                    ),
                                    radius = size.width / 2f,
                                    center = Offset.Unspecified
                                )
                            )
                        }
                )

                // Anillo rotatorio secundario
                Box(
                    modifier = Modifier
                        .size(340.dp)
                        .scale(revealScale)
                        .rotate(-rotation * 0.6f)
                        .drawBehind {
                            // The ring turns the opposite way at 0.6 times the aura's speed, about
                            // 27 degrees per second; with no center given, the sweep gradient is
                            // centered on the circle.
                            drawCircle(
                                brush = Brush.sweepGradient(
                                    colors = listOf(
                                        Color.Transparent,
                                        AppColors.accent.copy(alpha = glowAlpha * 0.6f),
                                        Color(0xFFFFD700).copy(alpha = glowAlpha * 0.6f),
                                        Color.Transparent
                                    )
                                )
                            )
                        }
                )

                // Carta con la imagen evolucionada
                Box(
                    modifier = Modifier
                        .size(300.dp)
                        .scale(revealScale)
                        .clip(RoundedCornerShape(24.dp))
                        .border(6.dp,
                            Brush.linearGradient(listOf(primaryColor, AppColors.accent, Color(0xFFFFD700), primaryColor)),
                            RoundedCornerShape(24.dp))
                        .background(Color.Black.copy(alpha = 0.3f))
                        .drawBehind {
                            // Halo exterior con múltiples capas
                            for (i in 0..3) {
                                // This local size shadows the DrawScope size, which is why the
                                // center below reads this.size. For i from 0 to 3, the diameter is
                                // 1.05, 1.2, 1.35 and 1.5 times the box's larger side. The alpha
                                // factors fall from 0.4 to 0.1 for the rarity color and from 0.3
                                // to 0.06 for the accent, so outer layers are fainter. Since clip
                                // comes earlier in the modifier chain, these circles are cut to
                                // the rounded 24dp shape.
                                val size = size.maxDimension * (1.05f + i * 0.15f)
                                drawCircle(
                                    brush = Brush.radialGradient(
                                        colors = listOf(
                                            primaryColor.copy(alpha = glowAlpha * (0.4f - i * 0.1f)),
                                            AppColors.accent.copy(alpha = glowAlpha * (0.3f - i * 0.08f)),
                                            Color.Transparent
                                        ),
                                        radius = size / 2f,
                                        center = Offset.Unspecified
                                    ),
                                    radius = size / 2f,
                                    center = Offset(this.size.width / 2f, this.size.height / 2f)
                                )
                            }
                        }
                ) {
                    // A crossfade of 800 ms fades the image in once it loads, and
                    // ContentScale.Crop fills the 300dp square and trims the overflow. The cache
                    // keys carry the evolution_reveal_ prefix with cardName and newLevel.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(result.newImageUrl)
                            .crossfade(800)
                            .memoryCacheKey("evolution_reveal_${result.cardName}_${result.newLevel}")
                            .diskCacheKey("evolution_reveal_${result.cardName}_${result.newLevel}")
                            .build(),
                        contentDescription = result.cardName,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )

                    // Brillo del color de rareza sobre la imagen
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        primaryColor.copy(alpha = glowAlpha * 0.15f),
                                        Color.Transparent,
                                        primaryColor.copy(alpha = glowAlpha * 0.15f)
                                    )
                                )
                            )
                    )

                    // Estrellas giratorias en las esquinas
                    for ((alignment, starRotation) in listOf(
                        Alignment.TopStart to 0f,
                        Alignment.TopEnd to rotation,
                        Alignment.BottomStart to -rotation * 0.7f,
                        Alignment.BottomEnd to rotation * 1.5f
                    )) {
                        // The offsets push each star 12dp inward from its corner: end-side stars
                        // shift left, start-side stars right, top stars down and bottom stars up.
                        // The top-left star stays still, while the others turn at 1, -0.7 and 1.5
                        // times rotation.
                        Icon(
                            imageVector = Icons.Default.Star,
                            contentDescription = null,
                            modifier = Modifier
                                .size(36.dp)
                                .align(alignment)
                                .offset(
                                    x = if (alignment == Alignment.TopEnd || alignment == Alignment.BottomEnd) (-12).dp else 12.dp,
                                    y = if (alignment == Alignment.TopStart || alignment == Alignment.TopEnd) 12.dp else (-12).dp
                                )
                                .rotate(starRotation),
                            tint = Color(0xFFFFD700).copy(alpha = glowAlpha)
                        )
                    }
                }
            }
        } else {
            // Shown only when newImageUrl is null. No reload is offered here, but the Continuar
            // button below still appears.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Default.Warning,
                    contentDescription = "Error",
                    modifier = Modifier.size(80.dp),
                    tint = AppColors.warning
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = "No se pudo cargar la imagen",
                    style = MaterialTheme.typography.titleMedium,
                    color = AppColors.textSecondary
                )
            }
        }

        // The button appears in both branches, aligned to the bottom of the full-screen box.
        // graphicsLayer scales only the drawing, so the pulsing never shifts the layout, and the
        // 60dp bottom padding sits outside the scaled layer.
        Button(
            onClick = onContinue,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 60.dp)
                .graphicsLayer {
                    scaleX = buttonScale
                    scaleY = buttonScale
                }
                .height(60.dp)
                .widthIn(min = 220.dp),
            shape = RoundedCornerShape(30.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 12.dp, pressedElevation = 16.dp)
        ) {
            Text("Continuar")
        }
    }
}

/**
 * Matches by substring in the fixed order below, so the first marker found wins: a name holding
 * both 🔵 and 👑 gets the 🔵 color. A name with none of the listed markers falls to the default,
 * which equals the ⚪ color. 🔥 and 🔴 share one color, as do 🎁 and 🟠.
 */
fun rarityColor(cardName: String): Color {
    return when {
        cardName.contains("⚪") -> Color(0xFFB0B0B0)
        cardName.contains("🟢") -> Color(0xFF00A651)
        cardName.contains("🔵") -> Color(0xFF007BFF)
        cardName.contains("🟣") -> Color(0xFF6F42C1)
        cardName.contains("💜") -> Color(0xFF9B59B6)
        cardName.contains("🟡") || cardName.contains("⭐") -> Color(0xFFFFD700)
        cardName.contains("🔥") -> Color(0xFFE74C3C)
        cardName.contains("🌌") -> Color(0xFF00CED1)
        cardName.contains("👑") -> Color(0xFF8B4513)
        cardName.contains("✨") || cardName.contains("😇") -> Color(0xFFFFFFFF)
        cardName.contains("🧿") -> Color(0xFFFF69B4)
        cardName.contains("🎁") -> Color(0xFFFFA500)
        cardName.contains("🔴") -> Color(0xFFE74C3C)
        cardName.contains("🟠") -> Color(0xFFFFA500)
        cardName.contains("⚫") -> Color(0xFF888888)
        else -> Color(0xFFB0B0B0)
    }
}
