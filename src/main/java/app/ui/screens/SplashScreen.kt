/*
 * Shows an animated startup screen that preloads a list of rank images, then moves through stages
 * 0 to 4 on fixed delays before calling onSplashComplete. SplashScreen owns the single splashStage
 * counter. Every fade, the logo scale, the background color and the LoadingProgressBar fill and
 * label are derived from it, so elements appear in a fixed order as it rises. AnimatedDiamond,
 * FloatingDiamond and AnimatedParticles animate on their own once composed; the stage only
 * controls their visibility or opacity. Image preloading runs in a coroutine and only flips
 * productsLoaded, and that change restarts the staging timer from stage 0 timing.
 */
package app.ui.screens

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.EaseInOutSine
import androidx.compose.animation.core.EaseOutCubic
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.ParticleRenderer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The screen never leaves on its own: onSplashComplete is invoked once the staging effect reaches
 * its last delay, and the caller is expected to navigate away.
 */
@Composable
fun SplashScreen(
    onSplashComplete: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Only the staging effect below writes splashStage. Readers mostly test it with >=, so
    // anything shown at an earlier stage stays shown at later stages.
    var splashStage by remember { mutableStateOf(0) }
    // This starts false and is set true once, whether preloading succeeds or throws, so a failed
    // load never blocks the splash.
    var productsLoaded by remember { mutableStateOf(false) }

    // Lista de URLs de imágenes de rangos
    val imageUrls = remember { listOf(
        "https://images.example/rangos/Rango-Bronce.png",
        "https://images.example/rangos/Rango-Plata.png",
        "https://images.example/rangos/Rango-Oro.png",
        "https://images.example/rangos/Rango-Platino.png",
        "https://images.example/rangos/Rango-Diamante.png",
        "https://images.example/rangos/Rango-Maestro.png",
        "https://images.example/rangos/Rango-Gran-Maestro.png",
        "https://images.example/rangos/Rango-Leyenda.png"
    )}

    // Cargar imágenes de rangos
    LaunchedEffect(Unit) {
        // The key Unit makes this start once per entry into composition. The launch uses the
        // remembered scope, which is cancelled when the screen leaves composition, so preloading
        // stops with it.
        scope.launch {
            try {
                SplashImageLoader.preloadImages(context, imageUrls)
                // The catch branch sets the same flag, so any Exception from preloadImages is
                // treated like a finished load.
                productsLoaded = true
            } catch (e: Exception) {
                // Incluso con error, permitir avanzar
                productsLoaded = true
            }
        }
    }

    // Manejar progreso del splash
    LaunchedEffect(productsLoaded) {
        // The timeline is keyed on productsLoaded. It starts on first composition and is cancelled
        // and restarted from the top when the flag turns true. From its last start: stage 1 at
        // 300ms, stage 2 at 1300ms, stage 3 at 2800ms, stage 4 at 3800ms, and completion at
        // 5300ms.
        delay(300)
        splashStage = 1
        delay(1000)
        splashStage = 2
        delay(1500)
        splashStage = 3
        delay(1000)
        splashStage = 4
        delay(1500)
        onSplashComplete()
    }

    // Animaciones para diferentes elementos
    val logoScale by animateFloatAsState(
        targetValue = if (splashStage >= 1) 1f else 0f,
        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessLow),
        label = "logo_scale"
    )
    
    // The title, the subtitle and the badge share this alpha, so all three fade in together over
    // 800ms when stage 2 is reached.
    val textAlpha by animateFloatAsState(
        targetValue = if (splashStage >= 2) 1f else 0f,
        animationSpec = tween(800, easing = EaseOutCubic),
        label = "text_alpha"
    )
    
    // The diamonds row and the progress bar both start fading at stage 3 but with different
    // durations. The bar is opaque after 400ms and the diamonds after 600ms.
    val diamondsAlpha by animateFloatAsState(
        targetValue = if (splashStage >= 3) 1f else 0f,
        animationSpec = tween(600, easing = EaseOutCubic),
        label = "diamonds_alpha"
    )
    
    val progressAlpha by animateFloatAsState(
        targetValue = if (splashStage >= 3) 1f else 0f,
        animationSpec = tween(400, easing = EaseOutCubic),
        label = "progress_alpha"
    )

    // Color de fondo dinámico
    val backgroundColor by animateColorAsState(
        targetValue = when (splashStage) {
            // Stages 0 and 1 share the darkest color, so the first visible color shift happens at
            // stage 2. Stages 3 and 4 fall into the else branch.
            0, 1 -> Color(0xFF0D1B2A)
            2 -> Color(0xFF1B263B)
            else -> Color(0xFF0F3460)
        },
        animationSpec = tween(1000, easing = EaseInOutCubic),
        label = "background_color"
    )

    // The radial gradient goes from the animated color at the center to black at a 1200 pixel
    // radius. Animating backgroundColor therefore mainly tints the middle of the screen.
    Box(
    	modifier = Modifier
        	.fillMaxSize()
        	.background(
            	brush = Brush.radialGradient(
                	colors = listOf(
                    	backgroundColor,
                    	backgroundColor.copy(alpha = 0.8f),
                    	Color.Black
                	),
                	radius = 1200f
            	)
        	),
    	contentAlignment = Alignment.Center
	) {
    	// Partículas de fondo
    	AnimatedParticles(
        	visible = splashStage >= 1,
        	modifier = Modifier.fillMaxSize()
    	)
    	// Box draws its children in order, so this column is painted over the particle canvas.
    	Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Logo/Icono principal con animación
            Box(
                modifier = Modifier
                    .size(120.dp)
                    .scale(logoScale)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0xFF00D4FF),
                                Color(0xFF0099CC),
                                Color(0xFF4169E1)
                            )
                        ),
                        shape = RoundedCornerShape(60.dp)
                    ),
                contentAlignment = Alignment.Center
             ) {
                // The inner diamond spins and pulses from the first composition. While logoScale
                // is 0 at stage 0, the parent box hides it, and the spring then pops it in at
                // stage 1.
                AnimatedDiamond(
                 	modifier = Modifier.size(60.dp),
                	color = Color.White
                )
              }
            
            Spacer(modifier = Modifier.height(32.dp))
            
            // Título principal
            Text(
                text = "TokiFF",
                style = LocalTextStyle.current.copy(
                    letterSpacing = 2.sp,
                    shadow = Shadow(
                        color = Color(0xFF00D4FF).copy(alpha = 0.5f),
                        offset = Offset(0f, 4f),
                        blurRadius = 8f
                    )
                ),
                fontSize = 42.sp,
                fontWeight = FontWeight.ExtraBold,
                color = Color.White,
                textAlign = TextAlign.Center,
                modifier = Modifier.alpha(textAlpha)
            )
            
            Spacer(modifier = Modifier.height(8.dp))
            
            Text(
                text = "Diamond Store",
                style = LocalTextStyle.current.copy(
                    letterSpacing = 1.sp
                ),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = Color(0xFF00D4FF),
                textAlign = TextAlign.Center,
                modifier = Modifier.alpha(textAlpha)
            )
            
            Spacer(modifier = Modifier.height(8.dp))
            
            // Badge
            Surface(
                modifier = Modifier.alpha(textAlpha),
                shape = RoundedCornerShape(12.dp),
                color = Color(0xFF00D4FF).copy(alpha = 0.15f)
            ) {
            }
            
            Spacer(modifier = Modifier.height(40.dp))
            
            // Diamantes flotantes decorativos
            Row(
                modifier = Modifier.alpha(diamondsAlpha),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Index 0, 1 and 2 give delays of 0, 200 and 400ms. This staggers the three
                // diamonds so they do not bob in unison.
                repeat(3) { index ->
                    FloatingDiamond(delay = index * 200L, modifier = Modifier.size(24.dp))
                }
            }
            
            Spacer(modifier = Modifier.height(32.dp))
            
            // Barra de progreso personalizada
            LoadingProgressBar(
            	modifier = Modifier
                	.width(200.dp)
                	.alpha(progressAlpha),
            	stage = splashStage
        	)
        }
    }
}

@JvmName("AnimatedDiamond")
@Composable
fun AnimatedDiamond(
	modifier: Modifier,
	color: Color
) {
	// This component uses two separate infinite transitions, so rotation and pulse run on
	// unrelated clocks.
	val infiniteTransition = rememberInfiniteTransition()
    
    // Rotation goes linearly from 0 to 360 degrees every 3s. Restart jumps back to 0, which looks
    // seamless because 0 and 360 degrees draw the same.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
        	animation = tween(3000, easing = LinearEasing),
            	repeatMode = RepeatMode.Restart
        	),
        label = "diamond_rotation"
    )
    
    // The scale swings from 0.9 to 1.1 over 2s and back over another 2s, because Reverse plays
    // each cycle backwards.
    val scale by rememberInfiniteTransition().animateFloat(
        initialValue = 0.9f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(
        	animation = tween(2000, easing = EaseInOutSine),
            	repeatMode = RepeatMode.Reverse
        	),
        label = "diamond_scale"
    )
    
    // Both rotate and scale transform around the canvas center, so the shape spins and pulses in
    // place within its 60dp slot.
    Canvas(
    	modifier = modifier
        	.rotate(rotation)
        	.scale(scale)
	) {
        // The path is a six-sided outline with its side edges between one third and two thirds of
        // the height. On a 90 by 90 pixel canvas the vertices are (45,0), (90,30), (90,60),
        // (45,90), (0,60) and (0,30).
        val path = Path().apply {
        	// Crear forma de diamante facetado
			moveTo(size.width / 2, 0f)
			lineTo(size.width, size.height / 3)
			lineTo(size.width, size.height * 2/3)
			lineTo(size.width / 2, size.height)
			lineTo(0f, size.height * 2/3)
			lineTo(0f, size.height / 3)
			close()
		}
        
        // The diagonal gradient dims to 70% alpha in the middle and returns to full color at both
        // corners, giving a faceted sheen.
        drawPath(
            path = path,
            brush = Brush.linearGradient(
                colors = listOf(
                    color,
                    color.copy(alpha = 0.7f),
                    color
                ),
                start = Offset(0f, 0f),
                end = Offset(size.width, size.height)
            )
        )
    }
}

@Composable
fun AnimatedParticles(
    visible: Boolean,
    modifier: Modifier
) {
    // The ten particles are remembered, so they keep their state across recompositions and across
    // toggles of visible.
    val particles = remember { List(10) { Particle() } }
    
    LaunchedEffect(visible) {
        // The loop receives the current flag and the shared list. Changing visible cancels the
        // running call and starts a new one with the new value.
        ParticleAnimationLoop(visible, particles)
    }
    
    if (visible) {
        // The canvas exists only while visible. It draws through ParticleRenderer with the same
        // list the loop receives.
        Canvas(modifier = modifier, onDraw = ParticleRenderer(particles, 3))
    }
}

@Composable
fun FloatingDiamond(
    delay: Long,
    modifier: Modifier
) {
	val infiniteTransition = rememberInfiniteTransition()
    
    // The offset goes from 0 to -20 and is applied as dp, so the diamond rises 20dp and sinks
    // back, taking 1.5s each way. StartOffset holds back only the first cycle by delay
    // milliseconds.
    val animatedOffsetY by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = -20f,
        animationSpec = infiniteRepeatable(
        	animation = tween(1500, easing = EaseInOutSine),
            	repeatMode = RepeatMode.Reverse,
            	initialStartOffset = StartOffset(delay.toInt())
        	),
        label = "floating_offset"
    )
    
    // The spin shares the same start delay as the bobbing, but its 2.5s period differs from the 3s
    // up-and-down cycle. The two motions drift in and out of phase.
    val rotation by rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
        	animation = tween(2500, easing = LinearEasing),
            	repeatMode = RepeatMode.Restart,
            	initialStartOffset = StartOffset(delay.toInt())
        	),
        label = "floating_rotation"
    )
    
    Canvas(
    	modifier = modifier
        	.offset(y = animatedOffsetY.dp)
        	.rotate(rotation)
	) {
    	// This is a rhombus whose four corners touch the midpoint of each canvas edge. For 24 by
    	// 24 pixels the corners are (12,0), (24,12), (12,24) and (0,12).
    	val path = Path().apply {
        	moveTo(size.width / 2, 0f)
        	lineTo(size.width, size.height / 2)
        	lineTo(size.width / 2, size.height)
        	lineTo(0f, size.height / 2)
        	close()
    	}
        
        drawPath(
            path = path,
            color = Color(0xFF8844FF).copy(alpha = 0.6f)
        )
    }
}

@Composable
fun LoadingProgressBar(
    modifier: Modifier,
    stage: Int
) {
    // The fill is 0 through stage 2, 0.6 at stage 3 and 1 at stage 4. With the caller's 200dp
    // width, that is 120dp and then the full 200dp. Each change animates over 1.2s, so the stage 4
    // fill finishes within the 1.5s before completion.
    val progress by animateFloatAsState(
        targetValue = when (stage) {
            3 -> 0.6f
            4 -> 1f
            else -> 0f
        },
        animationSpec = tween(1200, easing = EaseOutCubic),
        label = "progress"
    )
    
    Column(
    	modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
	) {
    	// Barra de progreso
        Box(
        	modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .background(
                    color = Color.White.copy(alpha = 0.2f),
                    shape = RoundedCornerShape(2.dp)
                ),
            contentAlignment = Alignment.TopStart
		) {
        	// fillMaxWidth takes a fraction of the track's width. At 0 the bar has zero width, and
        	// only the translucent track shows.
        	Box(
            	modifier = Modifier
                    .fillMaxWidth(progress)
                    .height(4.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0xFF00D4FF),
                                Color(0xFF4169E1)
                            )
                        ),
                        shape = RoundedCornerShape(2.dp)
                    )
            )
        }
        
        Spacer(modifier = Modifier.height(8.dp))
        
        // The label is matched on the exact stage value, and stage 0 or any value outside 1 to 4
        // shows an empty string.
        Text(
            text = when (stage) {
                0 -> ""
                1 -> "Iniciando..."
                2 -> "Cargando productos..."
                3 -> "Preparando tienda..."
                4 -> "¡Listo!"
                else -> ""
            },
            fontSize = 14.sp,
            color = Color.White.copy(alpha = 0.8f),
            fontWeight = FontWeight.Medium
        )
    }
}
