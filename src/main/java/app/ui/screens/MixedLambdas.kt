/*
 * Packs several small lambdas into one function type, chosen by kind. These are ID getters for
 * orders, products and seasons, horizontal and vertical slide-and-fade transitions, a gem draw
 * call, a Unit result, and integer negation for every other kind.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.velnovex.tokiff.data.model.Order
import com.velnovex.tokiff.data.model.Product
import com.velnovex.tokiff.data.model.Season

class MixedLambdas(
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Each branch casts o to the type it expects, so a null or wrongly typed argument throws. For
     * example, kind 2 with 5 returns -5, and an unknown kind such as 40 also negates.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> (o as Order).id_pedido
        1 -> (o as AnimatedContentTransitionScope<*>).let {
            // New content slides in from the right edge while old content slides out to the left,
            // and both fade.
            slideInHorizontally { fullWidth -> fullWidth } + fadeIn() togetherWith
                    slideOutHorizontally { fullWidth -> -fullWidth } + fadeOut()
        }
        2 -> -(o as Int)
        3 -> (o as AnimatedContentTransitionScope<*>).let {
            // The same pattern runs vertically: new content enters from below and old content
            // exits upward.
            slideInVertically { fullHeight -> fullHeight } + fadeIn() togetherWith
                    slideOutVertically { fullHeight -> -fullHeight } + fadeOut()
        }
        4 -> -(o as Int)
        5 -> -(o as Int)
        6 -> -(o as Int)
        7 -> (o as Product).id_producto
        8 -> (o as Season).idTemporada
        9 -> (o as DrawScope).let {
            drawFacetedGem(it, Color(0xFF00D4FF))
        }
        10 -> Unit
        11 -> -(o as Int)
        else -> -(o as Int)
    }
}
