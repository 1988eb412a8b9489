/*
 * Applies one of nineteen animation effects, picked by a mode fixed at construction, to whatever
 * scope the caller passes in, reading the shared progress state anew on each call so repeated
 * invocations follow its latest value. Modes 0 and 10 need a DrawScope, mode 13 a LazyListScope,
 * and all others a GraphicsLayerScope. The progress value must be a Number, except in mode 13
 * where it must be an OrdersUiState. If the scope or the value has the wrong type, the cast throws
 * ClassCastException.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui.screens.OrderItemContent
import app.ui.theme.AppColors
import com.velnovex.tokiff.ui.viewmodel.OrdersUiState

/**
 * Both constructor values are read-only, so one instance always performs the same effect; a
 * different effect needs a new instance.
 */
class EffectLambda(val progress: State<*>, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        // Every mode from 0 to 17 has its own routine, and any other value, including negatives,
        // falls through to invoke_18.
        when (mode) {
            0 -> { invoke_0(p0 as DrawScope) }
            1 -> { invoke_1(p0 as GraphicsLayerScope) }
            2 -> { invoke_2(p0 as GraphicsLayerScope) }
            3 -> { invoke_3(p0 as GraphicsLayerScope) }
            4 -> { invoke_4(p0 as GraphicsLayerScope) }
            5 -> { invoke_5(p0 as GraphicsLayerScope) }
            6 -> { invoke_6(p0 as GraphicsLayerScope) }
            7 -> { invoke_7(p0 as GraphicsLayerScope) }
            8 -> { invoke_8(p0 as GraphicsLayerScope) }
            9 -> { invoke_9(p0 as GraphicsLayerScope) }
            10 -> { invoke_10(p0 as DrawScope) }
            11 -> { invoke_11(p0 as GraphicsLayerScope) }
            12 -> { invoke_12(p0 as GraphicsLayerScope) }
            13 -> { invoke_13(p0 as LazyListScope) }
            14 -> { invoke_14(p0 as GraphicsLayerScope) }
            15 -> { invoke_15(p0 as GraphicsLayerScope) }
            16 -> { invoke_16(p0 as GraphicsLayerScope) }
            17 -> { invoke_17(p0 as GraphicsLayerScope) }
            else -> { invoke_18(p0 as GraphicsLayerScope) }
        }
    }

    /**
     * Scatters 50 faint dots by stepping fixed multiples of the index and wrapping them with the
     * remainder, so the pattern stays the same from frame to frame. For example, i = 3 on a
     * 400-wide canvas gives x = 412.5 % 400 = 12.5, and the radius cycles through 2 to 6 as i % 5
     * runs from 0 to 4.
     */
    private fun invoke_0(scope: DrawScope) {
        val p = (progress.value as Number).toFloat()
        repeat(50) { i ->
            val x = (i * 137.5f) % scope.size.width
            // Adding p shifts every dot downward, and the remainder wraps it back to the top once
            // it passes the canvas height.
            val y = (i * 197.3f + p) % scope.size.height
            scope.drawCircle(
                color = Color.White.copy(alpha = 0.1f),
                radius = 2f + (i % 5),
                center = Offset(x, y),
            )
        }
    }

    private fun invoke_1(scope: GraphicsLayerScope) {
        val p = (progress.value as Number).toFloat()
        // rotationZ is in degrees. The alpha stays at 0.3 whatever the progress is.
        scope.rotationZ = p
        scope.alpha = 0.3f
    }

    private fun invoke_2(scope: GraphicsLayerScope) {
        val p = (progress.value as Number).toFloat()
        // Turns in the opposite direction at half the rate, so p = 90 gives -45 degrees.
        scope.rotationZ = -p * 0.5f
        scope.alpha = 0.4f
    }

    private fun invoke_3(scope: GraphicsLayerScope) {
        val p = (progress.value as Number).toFloat()
        scope.scaleX = p
        scope.scaleY = p
    }

    private fun invoke_4(scope: GraphicsLayerScope) {
        val p = (progress.value as Number).toFloat()
        // The shift is a fraction of the layer's own width: p = 0.5 on a 200-px layer moves it 100
        // px, and p = 1 moves it one full width.
        scope.translationX = scope.size.width * p
    }

    private fun invoke_5(scope: GraphicsLayerScope) {
        val s = (progress.value as Number).toFloat()
        scope.scaleX = s
        scope.scaleY = s
    }

    private fun invoke_6(scope: GraphicsLayerScope) {
        val s = (progress.value as Number).toFloat()
        scope.scaleX = s
        scope.scaleY = s
    }

    private fun invoke_7(scope: GraphicsLayerScope) {
        scope.rotationZ = (progress.value as Number).toFloat()
    }

    private fun invoke_8(scope: GraphicsLayerScope) {
        val s = (progress.value as Number).toFloat()
        scope.scaleX = s
        scope.scaleY = s
    }

    private fun invoke_9(scope: GraphicsLayerScope) {
        val s = (progress.value as Number).toFloat()
        scope.scaleX = s
        scope.scaleY = s
    }

    private fun invoke_10(scope: DrawScope) {
        val p = (progress.value as Number).toFloat()
        // The glow's peak alpha grows with p, up to 0.5 at p = 1, and fades to transparent at a
        // radius of half the width. It is centred on the draw area, because neither the gradient
        // nor the circle is given a center.
        scope.drawCircle(
            brush = Brush.radialGradient(
                listOf(AppColors.primary.copy(alpha = 0.5f * p), Color.Transparent)
            ),
            radius = scope.size.width / 2f
        )
    }

    private fun invoke_11(scope: GraphicsLayerScope) {
        val p = (progress.value as Number).toFloat()
        scope.scaleX = p
        scope.scaleY = p
    }

    private fun invoke_12(scope: GraphicsLayerScope) {
        val p = (progress.value as Number).toFloat()
        scope.rotationZ = p
    }

    private fun invoke_13(scope: LazyListScope) {
        // Lazy list keys must be unique, so two orders with the same id_pedido make the list throw
        // at composition.
        val state = progress.value as OrdersUiState
        scope.itemsIndexed(
            state.orders,
            key = { _, o -> o.id_pedido },
        ) { index, order ->
            OrderItemContent(state.orders)(this, index)
        }
    }

    private fun invoke_14(scope: GraphicsLayerScope) {
        scope.alpha = (progress.value as Number).toFloat()
    }

    private fun invoke_15(scope: GraphicsLayerScope) {
        scope.rotationZ = (progress.value as Number).toFloat()
    }

    private fun invoke_16(scope: GraphicsLayerScope) {
        scope.alpha = (progress.value as Number).toFloat()
    }

    private fun invoke_17(scope: GraphicsLayerScope) {
        // This is the mirror of mode 15: the same progress gives the same angle in the opposite
        // direction.
        scope.rotationZ = -(progress.value as Number).toFloat()
    }

    private fun invoke_18(scope: GraphicsLayerScope) {
        scope.rotationZ = (progress.value as Number).toFloat()
    }
}
