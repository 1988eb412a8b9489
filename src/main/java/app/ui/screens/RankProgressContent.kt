/*
 * Draws the result panel after a match inside a column. It shows a win or loss title, then either
 * the rank change or the current rank, then a points total that counts up with the caller's
 * pointsProgress animatable. A bar toward the next rank follows, unless the rank went up. Last
 * comes a continue button. The caller drives pointsProgress from 0 to 1 and owns the dismissed
 * state, which the button sets before calling onClick.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velnovex.tokiff.data.manager.SoundManager
import com.velnovex.tokiff.data.manager.SoundType

/**
 * colorHex is parsed by android.graphics.Color.parseColor in three places. A string it cannot
 * parse throws IllegalArgumentException during composition. The progress section divides by
 * maxPoints, so callers should pass a positive value.
 */
@Composable
fun ColumnScope.RankProgressContent(
    colorHex: String, won: Boolean, rankChanged: Boolean, rankUp: Boolean, oldRankIcon: String?, oldRankName: String, oldRankColor: String, newRankIcon: String?, newRankName: String, totalPoints: Int, soundManager: SoundManager, onClick: () -> Unit, pointsDelta: Int, oldPoints: Int, pointsProgress: Animatable<Float, AnimationVector1D>, maxPoints: Int, dismissed: MutableState<Boolean>
) {
    // The gradient runs from the rank colour at 30% alpha to transparent. This fades the tint out
    // toward the bottom of the panel.
    val gradientColors = listOf( Color(android.graphics.Color.parseColor(colorHex)).copy(alpha = 0.3f), Color.Transparent )

    // The Box exists only to carry the gradient background behind the padded column.
    Box( modifier = Modifier.fillMaxWidth().background(Brush.verticalGradient(colors = gradientColors)) ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(28.dp), verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The won flag picks both the label and its colour, green or red.
            Text(
                text = if (won) "🎉 ¡VICTORIA!" else "💔 DERROTA", style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Black, letterSpacing = 2.sp), color = if (won) Color(0xFF4CAF50) else Color(0xFFF44336)
            )
            // Both branches pass the new rank's icon, name and colour. Only the animated branch
            // also gets the old rank and the direction.
            if (rankChanged) { RankChangeAnimation(rankUp, oldRankIcon, oldRankName, oldRankColor, newRankIcon, newRankName, colorHex) } else { CurrentRankDisplay(newRankIcon, newRankName, colorHex) }
            Divider( color = Color.White.copy(alpha = 0.2f) )

            Row( horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically ) {
                // The "+" is prefixed only for a non-negative pointsDelta. A negative delta shows
                // no prefix, and the colour switches to red.
                Text(
                    text = if (pointsDelta >= 0) "+" else "", style = MaterialTheme.typography.displaySmall.copy(fontWeight = FontWeight.Black), color = if (pointsDelta >= 0) Color(0xFF4CAF50) else Color(0xFFF44336)
                )
                // The spec is remembered so each recomposition during the count passes the same
                // lambda. A new number slides in from below while the old one slides out upward.
                // For example, with progress 0.5, pointsDelta 40 and oldPoints 10, the shown value
                // is 30.
                val pointsTransition = remember<AnimatedContentTransitionScope<Int>.() -> ContentTransform> { { (slideInVertically { height -> height } + fadeIn()) togetherWith (slideOutVertically { height -> -height } + fadeOut()) } }
                // Counts from the starting points as the animation progresses
                AnimatedContent( targetState = (pointsProgress.value * pointsDelta + oldPoints).toInt(), transitionSpec = pointsTransition, label = "points_animation" ) { animatedPoints ->
                    Text( text = "$animatedPoints", style = MaterialTheme.typography.displaySmall.copy(fontWeight = FontWeight.Black), color = if (pointsDelta >= 0) Color(0xFF4CAF50) else Color(0xFFF44336) )
                }
            }

            // totalPoints is shown as a fixed number and is not animated. The animated figure
            // above settles at oldPoints + pointsDelta when progress reaches 1.
            Text( text = "Total: $totalPoints puntos", style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold), color = Color.White.copy(alpha = 0.8f) )

            // The progress bar is hidden only when the rank went up.
            if (!rankChanged || !rankUp) {
                Column( modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start ) {
                    // The fill fraction is clamped to 0..1, so the bar never goes past its track.
                    // It animates over 1.5 s whenever totalPoints or maxPoints changes. For
                    // example, 300 of 500 gives 0.6.
                    Text( text = "Progreso al siguiente rango", color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.labelMedium ); val progressPercentage by animateFloatAsState( targetValue = (totalPoints.toFloat() / maxPoints).coerceIn(0f, 1f), animationSpec = tween(durationMillis = 1500, easing = EaseInOutCubic), label = "rank_progress" )
                    Box( modifier = Modifier.fillMaxWidth().height(12.dp).clip(RoundedCornerShape(6.dp)).background(Color.White.copy(alpha = 0.2f)) ) {
                        // fillMaxWidth takes the animated fraction, so the filled part grows from
                        // the left inside the rounded 12 dp track.
                        Box(
                            modifier = Modifier.fillMaxHeight().fillMaxWidth(progressPercentage).background( brush = Brush.horizontalGradient( colors = listOf( Color(android.graphics.Color.parseColor(colorHex)).copy(alpha = 0.8f), Color(android.graphics.Color.parseColor(colorHex)) ) ) )
                        )
                    }

                    // This is a plain subtraction. With maxPoints 500 and totalPoints 300, it
                    // reads 200.
                    Text( text = "${maxPoints - totalPoints} puntos para el siguiente rango", color = Color.White.copy(alpha = 0.6f), style = MaterialTheme.typography.labelSmall )
                }
            }

            // The click sound plays first. Then dismissed is set to true, and only after that is
            // the caller's onClick invoked. The lambda is remembered against soundManager and
            // onClick, so it is rebuilt only when one of them changes.
            Button(
                onClick = remember(soundManager, onClick) { { soundManager.playSound(SoundType.CLICK_A); dismissed.value = true; onClick() } }, modifier = Modifier.fillMaxWidth().height(56.dp), shape = RoundedCornerShape(16.dp), colors = ButtonDefaults.buttonColors( containerColor = Color(android.graphics.Color.parseColor(colorHex)) )
            ) { Text( text = "Continuar", style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold), color = Color.Black ) }
        }
    }
}
