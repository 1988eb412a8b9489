package app.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun ValidationFloatingElements() {
    val elements = remember { List(6) { ValidationFloatingElement() } }

    // Keyed on Unit, so updating starts once on entering composition; remember keeps these six
    // elements across recompositions.
    LaunchedEffect(Unit) {
        ParticleAnimationLoop2(elements)(this)
    }

    Canvas(modifier = Modifier.fillMaxSize()) {
        for (element in elements) {
            val brush = Brush.radialGradient(listOf(Color(element.color.toULong()).copy(alpha = element.alpha * 0.6f), Color.Transparent))
            drawCircle(brush = brush, radius = element.radius, center = Offset(element.posX, element.posY))
        }
    }
}
