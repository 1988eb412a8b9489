/*
 * Builds the welcome screen as layers in one centered Box: a full-screen gradient, a canvas with
 * three drifting circles, and a column holding the title, the feature list and the bottom block.
 * One infinite transition moves the circles down and back up. One visibility flag, set true on
 * first composition, lets the list fade in and the bottom block fade and slide in.
 * onNavigateToLogin is handed to WelcomeAnimatedContent, which builds that bottom block. The
 * smaller composables here (feature row, start button, background, circles) take all their input
 * as parameters and keep no state.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.StringIds
import app.ui.theme.AppColors

/**
 * Pantalla de bienvenida: título, lista de ventajas y el botón que lleva al inicio de sesión.
 */
@Composable
fun welcomeScreen(onNavigateToLogin: () -> Unit, modifier: Modifier) {
    // It starts false so the first frame has nothing visible to enter; the effect below then sets
    // it true and the enter transitions run.
    var visible by remember { mutableStateOf(false) }
    // Keyed on Unit, so this runs once each time the screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) { visible = true }
    // With tween(4000) and Reverse, drift goes from 0 to 40 over 4 s and back over the next 4 s.
    // Halfway through, it is near 20 but not exactly 20, because tween's default easing is not
    // linear.
    val drift by rememberInfiniteTransition(label = "welcome").animateFloat(
        initialValue = 0f,
        targetValue = 40f,
        animationSpec = infiniteRepeatable(tween(4000), RepeatMode.Reverse),
        label = "drift"
    )
    // Children are drawn in order, so the gradient goes first, the circles over it, and the column
    // on top.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        staticBackground()
        floatingElements(drift)
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("TokiFF", color = AppColors.textPrimary, fontSize = 42.sp, fontWeight = FontWeight.ExtraBold)
            Text("Diamond Store", color = AppColors.primaryLight, fontSize = 16.sp)
            Spacer(Modifier.height(40.dp))
            // This block only fades in, while the one below also slides up: slideInVertically { it
            // } starts it one full height below its place.
            AnimatedVisibility(visible = visible, enter = fadeIn()) { WelcomeFeatureList() }
            Spacer(Modifier.height(40.dp))
            AnimatedVisibility(visible = visible, enter = fadeIn() + slideInVertically { it }) {
                // WelcomeAnimatedContent is built from onNavigateToLogin and invoked inside this
                // AnimatedVisibility, so it appears only with the slide-in.
                with(WelcomeAnimatedContent(onNavigateToLogin)) { invoke() }
            }
        }
    }
}

/**
 * Una ventaja de la app: icono en su color y texto.
 */
@JvmName("featureRow")
@Composable
fun featureRow(icon: ImageVector, text: String, color: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // text beside it.
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(12.dp))
        Text(text, color = AppColors.textSecondary, fontSize = 16.sp)
    }
}

@Composable
fun modernGetStartedButton(onClick: () -> Unit, modifier: Modifier) {
    // A height of 56 dp with a 28 dp corner radius makes both ends fully round.
    Button(
        onClick = onClick,
        modifier = modifier.height(56.dp),
        shape = RoundedCornerShape(28.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)
    ) {
        // The label comes from string resources through StringIds, unlike the fixed title texts in
        // welcomeScreen.
        Text(stringResource(StringIds.get_started), color = AppColors.inkWhite, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun staticBackground() {
    Box(modifier = Modifier.fillMaxSize().background(AppColors.darkGradient))
}

/**
 * Three soft circles that move up and down by offset pixels.
 */
@Composable
fun floatingElements(offset: Float) {
    Canvas(modifier = Modifier.fillMaxSize()) {
        // Positions are fractions of the canvas. On a 1000 by 2000 px canvas, the pair (0.2, 0.2)
        // puts the first circle's center at (200, 400 + offset).
        for ((x, y) in listOf(0.2f to 0.2f, 0.85f to 0.45f, 0.3f to 0.8f)) {
            drawCircle(
                color = AppColors.primary.copy(alpha = 0.15f),
                radius = 70.dp.toPx(),
                center = Offset(size.width * x, size.height * y + offset)
            )
        }
    }
}
