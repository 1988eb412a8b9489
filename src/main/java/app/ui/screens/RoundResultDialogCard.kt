/*
 * Wraps the round result content in a rounded, elevated card. The card is scaled by an animatable
 * passed in from outside, so whoever animates that value drives the card's pop-in. The class
 * itself is a composable function type, so an instance can stand where a composable lambda is
 * expected. The outcome, result, sound manager and dismiss callback pass straight through to the
 * content.
 */
package app.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import com.velnovex.tokiff.data.manager.RoundResult
import com.velnovex.tokiff.data.manager.SoundManager

class RoundResultDialogCard(private val scaleAnimatable: Animatable<Float, AnimationVector1D>, private val won: Boolean, private val result: RoundResult, private val soundManager: SoundManager, private val onDismiss: () -> Unit) : @Composable
    () -> Unit {

    @Composable
    override fun invoke() {
        // Reading scaleAnimatable.value here recomposes the card on each animation frame. A value
        // of 0 shows nothing, and 1 shows full size.
        Card(modifier = Modifier
            .fillMaxWidth()
            .scale(scaleAnimatable.value), shape = RoundedCornerShape(24.dp), colors = CardDefaults.cardColors(
            containerColor = AppColors.cardBackground
        ), elevation = CardDefaults.cardElevation(16.dp)) { RoundResultCardContent(won, result, soundManager, onDismiss)(this) }
    }

}
