/*
 * Renders a card duel as a full-screen dialog that cannot be dismissed by the user. The dialog
 * creates the phase, shaking and clash state and hands it to a sequencing coroutine and to its
 * content. Each phase (reveal, clash, result, winner) has its own composable that starts its entry
 * animations in a LaunchedEffect keyed on Unit, so they run once per entry into composition and
 * run again if that phase is re-added. Infinite transitions drive the looping effects: particles,
 * the pulsing VS badge, shock waves, shaking and rotating rays. BattleCard and PowerDisplay are
 * the shared building blocks, tinted with PlayerColor for your side and red for the opponent.
 */
package app.ui.components

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import app.ui.theme.PlayerColor
import com.velnovex.tokiff.data.manager.DuelCard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.cos
import kotlin.math.sin

/**
 * ========================================
 * ANIMACIONES DE BATALLA
 * ========================================
 *
 * Sistema de animaciones para batallas en Kotlin
 *
 * - Coroutines con LaunchedEffect
 * - Estado mutable con mutableStateOf
 * - Transiciones animadas
 */

// ========================================
// UTILIDADES VISUALES
// ========================================

/**
 * Fondo con partículas brillantes animadas
 */
@Composable
fun AnimatedParticlesBackground() {
    // The offset climbs linearly from 0 to 1000 over 20 seconds and then jumps back to 0. The
    // particle drift therefore loops with a reset once per cycle rather than reversing.
    val infiniteTransition = rememberInfiniteTransition(label = "particles")
    val offset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(20000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "offset"
    )

    Canvas(modifier = Modifier.fillMaxSize()) {
        // Dibuja partículas brillantes desplazadas por el offset animado
        val height = size.height.coerceAtLeast(1f)
        // Twenty particles are spread across the width at x = width * index / 20. The first sits
        // on the left edge and the last at 95% of the width, not on the right edge.
        for (index in 0 until 20) {
            val x = size.width * index / 20f
            // Each particle is staggered 50 units further along, wrapped by the canvas height and
            // subtracted from it, so it rises as offset grows. With height 800, offset 300 and
            // index 2, y = 800 - (400 % 800) = 400. Height is floored at 1 before this, so the
            // modulo never divides by zero on an empty canvas.
            val y = height - (offset + index * 50f) % height
            drawCircle(
                color = Color.White.copy(alpha = 0.2f),
                radius = 3f,
                center = Offset(x, y)
            )
        }
    }
}

/**
 * Símbolo VS animado
 */
@Composable
fun VSSymbol() {
    // The badge scale goes from 1 to 1.2 over 500 ms and back over another 500 ms, giving a
    // one-second pulse.
    val vsScale by rememberInfiniteTransition(label = "vsScale").animateFloat(
        initialValue = 1f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(tween(500), RepeatMode.Reverse),
        label = "scale"
    )

    // The composable fills its parent and centers the badge. Callers stack it over other content
    // in a Box rather than giving it a slot in a row or column.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Card(
            modifier = Modifier.size(80.dp).scale(vsScale),
            colors = CardDefaults.cardColors(containerColor = Color(0xFFFFD700)),
            shape = CircleShape
        ) {
            // VS text
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("VS", color = Color.Black, fontSize = 32.sp, fontWeight = FontWeight.Black)
            }
        }
    }
}

/**
 * Ondas de choque expansivas
 */
@Composable
fun ShockWaves() {
    // Alpha and scale share one transition with identical 1000 ms tweens and the default restart
    // mode, so they stay in lockstep. The rings become fully transparent exactly as they reach
    // maximum scale, then reappear small and opaque.
    val infiniteTransition = rememberInfiniteTransition(label = "shockwave")
    val waveAlpha by infiniteTransition.animateFloat(
        initialValue = 0.8f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearOutSlowInEasing)
        ),
        label = "alpha"
    )
    val waveScale by infiniteTransition.animateFloat(
        initialValue = 0.5f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearOutSlowInEasing)
        ),
        label = "scale"
    )

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Tres anillos escalonados
        for (index in 0 until 3) {
            // All three rings read the same alpha and animated scale but add index * 0.3. At
            // waveScale 1.0 they draw at 1.0, 1.3 and 1.6 times the 200 dp box. They differ only
            // in size, never in timing, so they pulse together as nested circles.
            Box(
                modifier = Modifier
                    .size(200.dp)
                    .scale(index * 0.3f + waveScale)
                    .alpha(waveAlpha)
                    .border(4.dp, Color.White, CircleShape)
            )
        }
    }
}

/**
 * Rayos de luz giratorios detrás del ganador
 */
@Composable
fun WinnerRays(rotation: Float) {
    // The whole canvas is rotated by the caller's angle. Spinning the rays only needs a changing
    // rotation value, while the line geometry stays fixed.
    Canvas(modifier = Modifier.fillMaxSize().rotate(rotation)) {
        // Rayos que parten del centro
        val rayLength = size.maxDimension
        // Twelve rays at 30 degree steps cover the full circle. Each runs size.maxDimension from
        // the center, which is longer than the center-to-corner distance. Every ray end therefore
        // lies outside the canvas at any rotation, and the rays look endless.
        for (index in 0 until 12) {
            val angle = Math.toRadians(index * 30.0)
            drawLine(
                color = Color(0xFFFFD700).copy(alpha = 0.3f),
                start = center,
                end = Offset(
                    center.x + (cos(angle) * rayLength).toFloat(),
                    center.y + (sin(angle) * rayLength).toFloat()
                ),
                strokeWidth = 8f
            )
        }
    }
}

/**
 * Carta de batalla con etiqueta, brillo y borde de color
 */
@Composable
@JvmName("BattleCard")
fun BattleCard(
    card: DuelCard,
    label: String,
    color: Color,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The optional label sits above the card. An empty label skips the Text, leaving only one
    // child, so spacedBy adds no gap and no label height.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (label.isNotEmpty()) {
            Text(label, color = color, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }

        // The glow box is drawn first and is larger than the card (180x250 dp versus 160x230 dp),
        // so the blurred halo shows around it. Both children use the Box's default top-start
        // alignment, so the halo extends 20 dp past the card's right and bottom edges only.
        Box {
            // Brillo difuminado detrás de la carta
            Box(
                modifier = Modifier
                    .size(180.dp, 250.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(color.copy(alpha = 0.5f))
                    .blur(20.dp)
            )

            Card(
                modifier = Modifier
                    .size(160.dp, 230.dp)
                    .border(4.dp, color, RoundedCornerShape(16.dp)),
                shape = RoundedCornerShape(16.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
            ) {
                BattleCardContent(card)
            }
        }
    }
}

/**
 * Muestra el poder de un jugador
 */
@Composable
@JvmName("PowerDisplay")
fun PowerDisplay(value: Double, label: String, highlighted: Boolean, color: Color) {
    // A highlighted display uses the full color and bold label. Otherwise the color drops to 30%
    // alpha, so the side that won stands out when both displays are shown together.
    Card(
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (!highlighted) color.copy(alpha = 0.3f) else color
        )
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                label,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal
            )
            // One decimal place is formatted with the default locale, so 12.34 shows as 12.3, and
            // the separator may be a comma on some devices.
            Text(
                "%.1f".format(value),
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Black
            )
        }
    }
}

// ========================================
// DIALOG PRINCIPAL
// ========================================

/**
 * Diálogo de animación de batalla completo
 * Con progresión de fases:
 * 1. Revelado
 * 2. Impacto
 * 3. Resultado
 * 4. Victoria
 */
@Composable
fun BattleAnimationDialog(
    yourCard: DuelCard,
    opponentCard: DuelCard,
    yourValue: Double,
    opponentValue: Double,
    yourWins: Boolean,
    onAnimationComplete: () -> Unit
) {
    // --- Inicialización de estados ---
    // Controla la fase actual de la animación
    val phase = remember { mutableStateOf(BattlePhase.REVEAL) }

    // Controla efectos visuales: la vibración del choque y la explosión del resultado
    val shaking = remember { mutableStateOf(false) }
    // These three states are created once here and passed as the same state objects to
    // RevealSequence and to the dialog content. Any value the sequence assigns is therefore what
    // the content reads on its next recomposition.
    val showClash = remember { mutableStateOf(false) }

    // --- Registro del duelo ---
    LaunchedEffect(Unit) {
        // Logs both card names, both power values and the outcome, once per entry into
        // composition.
        Log.d(
            "BattleAnimation",
            "${yourCard.nombre} ($yourValue) vs ${opponentCard.nombre} ($opponentValue), ganas: $yourWins"
        )
    }

    // --- Lógica principal de la animación ---
    // Keyed on Unit, so the sequence starts once per entry into composition. If the dialog leaves
    // composition earlier, the coroutine is cancelled and onAnimationComplete is never called.
    LaunchedEffect(Unit) {
        // onAnimationComplete is handed only to RevealSequence here, and the dialog's own dismiss
        // callback is empty. Finishing the duel depends on that sequence.
        RevealSequence(onAnimationComplete, phase, shaking, showClash)
    }

    // --- Diálogo principal ---
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Back presses and outside taps are disabled and onDismissRequest does nothing, so the
        // dialog stays until the caller stops composing it. Turning off usePlatformDefaultWidth
        // lets the content span the whole window width.
        BattleAnimationDialogContent(shaking, yourCard, opponentCard, yourValue, opponentValue, yourWins, phase, showClash)
    }
}

/**
 * Fase 1: Revelación de las cartas
 * Muestra las cartas entrando desde los lados con efecto VS
 */
@Composable
fun RevealPhase(yourCard: DuelCard, opponentCard: DuelCard) {
    // --- Estados de animación ---
    // Posición horizontal compartida por ambas cartas (la del oponente se refleja)
    val cardOffset = remember { Animatable(-1000f) }

    // --- Animación de entrada ---
    LaunchedEffect(Unit) {
        // The spring runs from -1000 to 0 with damping 0.7, which overshoots slightly past 0
        // before settling. One value drives both cards: yours uses it directly and the opponent's
        // is negated. At -1000 yours sits 1000 dp off the left and the opponent's 1000 dp off the
        // right, and both slide inward together.
        cardOffset.animateTo(
            0f,
            animationSpec = spring(dampingRatio = 0.7f, stiffness = Spring.StiffnessMedium)
        )
    }

    // --- Contenido de la fase ---
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Carta del jugador
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset(x = cardOffset.value.dp)
                .padding(32.dp)
        ) {
            // Offset is applied before padding, so the 32 dp padding travels with the card. Once
            // the spring settles, the card rests 32 dp in from the left edge.
            BattleCard(
                card = yourCard,
                label = "TÚ",
                color = PlayerColor,
                enabled = true
            )
        }

        // Carta del oponente
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .offset(x = (-cardOffset.value).dp)
                .padding(32.dp)
        ) {
            // This card mirrors the player's card: it is aligned to CenterEnd and shifted by the
            // negated offset, so it enters from the right.
            BattleCard(
                card = opponentCard,
                label = "OPONENTE",
                color = Color.Red,
                enabled = false
            )
        }

        // Símbolo VS en el centro
        VSSymbol()
    }
}

/**
 * Fase 2: Choque de las cartas
 * Las cartas chocan con efecto de vibración y ondas de choque
 */
@Composable
fun ClashPhase(yourCard: DuelCard, opponentCard: DuelCard) {
    // --- Animaciones infinitas ---
    // Vibración horizontal
    val infiniteTransition = rememberInfiniteTransition(label = "shake")
    // Shake flips between -10 and 10 dp every 50 ms, so a full left-right-left cycle takes 100 ms.
    // Rotation swings between -5 and 5 degrees over 100 ms each way, so it runs at half the
    // shake's frequency and the two motions drift in and out of step.
    val shakeOffset by infiniteTransition.animateFloat(
        initialValue = -10f,
        targetValue = 10f,
        animationSpec = infiniteRepeatable(
            animation = tween(50, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "shakeOffset"
    )

    // Rotación leve
    val rotationAngle by infiniteTransition.animateFloat(
        initialValue = -5f,
        targetValue = 5f,
        animationSpec = infiniteRepeatable(
            animation = tween(100, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "rotation"
    )

    // --- Efecto visual ---
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Efecto de onda de choque
        ShockWaves()

        // Negative spacing of -80 dp makes the two cards overlap by 80 dp, and the row shakes as
        // one unit. The cards tilt in opposite directions because the opponent uses
        // -rotationAngle, and both are shrunk to 90%.
        Row(
            modifier = Modifier
                .offset(x = shakeOffset.dp, y = 0.dp),
            horizontalArrangement = Arrangement.spacedBy((-80).dp),
            verticalAlignment = Alignment.Top
        ) {
            // Carta del jugador
            BattleCard(
                card = yourCard,
                label = "",
                color = PlayerColor,
                enabled = true,
                modifier = Modifier
                    .rotate(rotationAngle)
                    .scale(0.9f)
            )

            // Carta del oponente
            BattleCard(
                card = opponentCard,
                label = "",
                color = Color.Red,
                enabled = false,
                modifier = Modifier
                    .rotate(-rotationAngle)
                    .scale(0.9f)
            )
        }
    }
}

/**
 * Efecto de explosión con partículas
 */
@Composable
fun ExplosionEffect() {
    // Animación de explosión
    val scale = remember { Animatable(0.5f) }
    val alpha = remember { Animatable(1f) }

    LaunchedEffect(Unit) {
        // The two launches run concurrently in the effect's scope. The burst fades to invisible
        // over 800 ms while the low-stiffness spring scales it toward 3 on its own schedule, and
        // neither waits for the other.
        launch {
            scale.animateTo(
                targetValue = 3f,
                animationSpec = spring(dampingRatio = 0.5f, stiffness = Spring.StiffnessLow)
            )
        }
        launch {
            alpha.animateTo(
                targetValue = 0f,
                animationSpec = tween(800, easing = LinearEasing)
            )
        }
    }

    // Scale and alpha apply to a full-size centered box. The 300 dp circle grows from 150 dp
    // across at scale 0.5 to 900 dp at scale 3 and stays centered.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .scale(scale.value)
            .alpha(alpha.value),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.size(300.dp)) {
            // Efecto de explosión circular
            drawCircle(
                color = Color(0xFFFFAA00),
                radius = size.minDimension / 2f
            )
        }
    }
}

/**
 * Fase 3: Resultado del duelo
 * Muestra el ganador y perdedor con efecto de explosión
 */
@Composable
fun ResultPhase(
    yourCard: DuelCard,
    opponentCard: DuelCard,
    yourValue: Double,
    opponentValue: Double,
    yourWins: Boolean,
    showClash: Boolean
) {
    // --- Estados de animación ---
    val winnerScale = remember { Animatable(0.9f) }
    val loserAlpha = remember { Animatable(1f) }
    val loserOffset = remember { Animatable(0f) }

    // --- Animaciones ---
    LaunchedEffect(Unit) {
        // Agranda al ganador
        winnerScale.animateTo(
            1.2f,
            animationSpec = spring(dampingRatio = 0.5f, stiffness = Spring.StiffnessLow)
        )

        // Desvanece y aleja al perdedor
        launch {
            // The winner's spring above must finish before this line runs, so the loser stays
            // opaque and in place until the winner has grown from 0.9 to 1.2. Only then does the
            // 600 ms fade to 0.3 start, alongside the offset spring below.
            loserAlpha.animateTo(0.3f, animationSpec = tween(600))
        }
        // With damping 0.3, the loser's spring from 0 to 150 overshoots strongly and bounces
        // before settling. The effect stays active until this spring ends.
        loserOffset.animateTo(
            150f,
            animationSpec = spring(dampingRatio = 0.3f, stiffness = Spring.StiffnessMedium)
        )
    }

    // --- Contenido de la fase ---
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Explosión visual cuando hay choque
        if (showClash) {
            // The explosion is placed first in the Box, so both cards are drawn on top of it.
            ExplosionEffect()
        }

        // Only yourWins decides which card is shown as the winner. The two power values are
        // displayed below but are never compared here.
        val winnerCard = if (yourWins) yourCard else opponentCard
        val loserCard = if (yourWins) opponentCard else yourCard
        val winnerColor = if (yourWins) PlayerColor else Color.Red
        val loserColor = if (yourWins) Color.Red else PlayerColor
        // Sentido en que se aleja y gira el perdedor
        val direction = if (yourWins) 1f else -1f
        // The sign of direction applies to x and rotation but not to y. When you win, the loser
        // ends 150 dp right and 150 dp down, turned 75 degrees clockwise. When you lose, it ends
        // 150 dp left and down, turned 75 degrees the other way.
        val winnerName = winnerCard.nombre
        val loserName = loserCard.nombre

        // Carta perdedora (alejándose)
        BattleCard(
            card = loserCard,
            label = "",
            color = loserColor.copy(alpha = 0.3f),
            enabled = !yourWins,
            modifier = Modifier
                .alpha(loserAlpha.value)
                .offset(x = (loserOffset.value * direction).dp, y = loserOffset.value.dp)
                .rotate(loserOffset.value * 0.5f * direction)
        )

        // Carta ganadora (en el centro con brillo)
        BattleCard(
            card = winnerCard,
            label = "",
            color = winnerColor,
            enabled = true,
            modifier = Modifier.scale(winnerScale.value)
        )

        // Poderes en la parte inferior
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Your power is always shown on top and the opponent's below, whoever won. The
            // highlighted flag only chooses which one gets the solid color and bold label.
            PowerDisplay(
                value = yourValue,
                label = "TU PODER",
                highlighted = yourWins,
                color = PlayerColor
            )
            Text("VS", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            PowerDisplay(
                value = opponentValue,
                label = "OPONENTE",
                highlighted = !yourWins,
                color = Color.Red
            )
        }
    }
}

/**
 * Fase 4: Celebración de victoria
 * Muestra al ganador con efecto de brillo y rayos
 */
@Composable
fun WinnerPhase(yourCard: DuelCard, value: Double, yourWins: Boolean) {
    // --- Estados de animación ---
    val winnerScale = remember { Animatable(1.2f) }

    // --- Rotación infinita de fondo ---
    val infiniteTransition = rememberInfiniteTransition(label = "winnerGlow")
    // The rays make one full turn every 3 seconds at constant speed. The restart from 360 to 0
    // shows no jump because the two angles coincide.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(3000, easing = LinearEasing)
        ),
        label = "rotation"
    )

    // --- Animación de pulso ---
    LaunchedEffect(Unit) {
        // A bouncy spring (damping 0.4) settles the scale from 1.2 down to 1.1. The card, the
        // power badge and both headline texts all read winnerScale, so they dip and wobble
        // together once and then hold still.
        winnerScale.animateTo(
            1.1f,
            animationSpec = spring(dampingRatio = 0.4f, stiffness = Spring.StiffnessLow)
        )
    }

    // --- Contenido de la fase ---
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Efecto de rayos de luz de fondo
        WinnerRays(rotation = rotation)

        // The card shown is whichever one the caller passes as yourCard; its color, the badge and
        // the headline follow yourWins. The badge scales to 80% of the card's scale, for example
        // 0.88 once settled at 1.1. After this column, the headline is drawn twice in one spot: a
        // half-transparent black copy nudged 4 dp right and down as a drop shadow, then the
        // colored copy. The zIndex of 10 keeps both above the card and badge.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Carta ganadora con efecto de brillo
            BattleCard(
                card = yourCard,
                label = "",
                color = if (yourWins) PlayerColor else Color.Red,
                enabled = true,
                modifier = Modifier
                    .scale(winnerScale.value)
                    .zIndex(1f)
            )

            // Poder del ganador
            Card(
                colors = CardDefaults.cardColors(
                    containerColor = if (yourWins) {
                        PlayerColor
                    } else {
                        Color.Red
                    }
                ),
                shape = RoundedCornerShape(24.dp),
                modifier = Modifier
                    .scale(winnerScale.value * 0.8f)
                    .zIndex(2f)
            ) {
                WinnerPowerText(value)
            }
        }

        // Texto grande de victoria/derrota
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 80.dp)
                .zIndex(10f),
            contentAlignment = Alignment.TopCenter
        ) {
            // Sombra desplazada del texto
            Text(
                text = if (yourWins) "🏆 ¡VICTORIA! 🏆" else "💀 DERROTA 💀",
                modifier = Modifier
                    .scale(winnerScale.value)
                    .offset(4.dp, 4.dp),
                fontSize = 52.sp,
                fontWeight = FontWeight.Black,
                color = Color.Black.copy(alpha = 0.5f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displayLarge.copy(
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.8f),
                        offset = Offset(8f, 8f),
                        blurRadius = 20f
                    )
                )
            )

            // Texto principal con resplandor
            Text(
                text = if (yourWins) "🏆 ¡VICTORIA! 🏆" else "💀 DERROTA 💀",
                modifier = Modifier.scale(winnerScale.value),
                fontSize = 52.sp,
                fontWeight = FontWeight.Black,
                color = if (yourWins) Color(0xFFFFD700) else Color.Red,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displayLarge.copy(
                    shadow = Shadow(
                        color = Color(if (yourWins) 0xFFFFAA00 else 0xFF8B0000),
                        offset = Offset(0f, 0f),
                        blurRadius = 30f
                    )
                )
            )
        }
    }
}

// --- Fases de la batalla ---

/**
 * Fases de la animación de batalla
 */
enum class BattlePhase {
    /**
     * These are the four stages in declaration order. BattleAnimationDialog starts its phase state
     * at REVEAL.
     */
    REVEAL, CLASH, RESULT, WINNER
}
