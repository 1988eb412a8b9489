/*
 * Wraps the rank-progress content in a dark, rounded card whose size follows an external
 * animation. Because the class implements a composable function type, an instance can be handed
 * over wherever composable content is expected. Every constructor value is forwarded unchanged to
 * RankProgressContent, except progressAnimation, which drives the card's scale here. The alpha
 * animation and the visibility state are passed through for RankProgressContent to use.
 */
package app.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp

import com.velnovex.tokiff.data.manager.SoundManager

class RankProgressDialogContent(
    val progressAnimation: Animatable<Float, AnimationVector1D>,
    val rankTitle: String,
    val isCurrentRank: Boolean,
    val isNextRankUnlocked: Boolean,
    val isMaxLevel: Boolean,
    val currentXpText: String?,
    val nextRankName: String,
    val subtitle: String,
    val description: String?,
    val actionLabel: String,
    val level: Int,
    val soundManager: SoundManager,
    val onDismiss: () -> Unit,
    val currentXp: Int,
    val targetXp: Int,
    val alphaAnimation: Animatable<Float, AnimationVector1D>,
    val rankIndex: Int,
    val visibleState: MutableState<Boolean>
) : @Composable () -> Unit {
    /**
     * Reading progressAnimation.value during composition makes each animation frame rescale the
     * card. The scale is applied around the card's center, so a value of 0.5 draws it at half size
     * and 1.0 at full size.
     */
    @Composable
    override fun invoke() {
        // Card Principal del Diálogo con animación de escala
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .scale(progressAnimation.value),
            shape = RoundedCornerShape(28.dp),
            colors = CardDefaults.cardColors(
                containerColor = androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.95f)
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 24.dp)
        ) {
            // The arguments are positional, so their order must match RankProgressContent's
            // parameter list. Swapping two values of the same type, such as currentXp and
            // targetXp, or isCurrentRank and isNextRankUnlocked, would still compile.
            RankProgressContent(
                rankTitle,
                isCurrentRank,
                isNextRankUnlocked,
                isMaxLevel,
                currentXpText,
                nextRankName,
                subtitle,
                description,
                actionLabel,
                level,
                soundManager,
                onDismiss,
                currentXp,
                targetXp,
                alphaAnimation,
                rankIndex,
                visibleState
            )
        }
    }
}
