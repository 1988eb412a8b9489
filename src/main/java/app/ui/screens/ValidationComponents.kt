/*
 * Draws six floating elements on a full-size canvas. A coroutine launched once animates them, and
 * ParticleRenderer paints them.
 */
package app.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.ui.components.ParticleRenderer

@Composable
fun ValidationFloatingElements() {
    // remember keeps the same six objects across recompositions, so the loop and the renderer
    // share one state.
    val elements = remember { List(6) { ValidationFloatingElement() } }

    LaunchedEffect(Unit) {
        ValidationParticleLoop(elements)(this)
    }

    Canvas(modifier = Modifier.fillMaxSize(), onDraw = ParticleRenderer(elements, 4))
}
