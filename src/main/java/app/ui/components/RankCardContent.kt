/*
 * Draws a rank card as one stacked Box: a dark vertical gradient at the bottom, a radial glow
 * tinted with the user's colorRango in the middle, and a centered column of rank details on top.
 * The glow reads rotationState and alphaState through RankGraphicsLayer, so whatever animates
 * those states drives it. The column shows a top-right button, the rank icon, the rank name, the
 * formatted points, and then the progress, player and balance sections. Every one of these is fed
 * from the same User.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velnovex.tokiff.data.model.User
import java.text.NumberFormat

/**
 * rotationState and alphaState are typed as Number so any numeric State can be passed; they become
 * Float only when the glow layer reads them.
 */
class RankCardContent(
    private val rotationState: State<Number>,
    private val alphaState: State<Number>,
    private val user: User,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(p1: ColumnScope) {
        // Box draws children in declaration order, so gradient, glow and content stack bottom to
        // top; matchParentSize makes both backgrounds take the column's size without enlarging the
        // Box.
        Box(modifier = Modifier) {
            Box(
                modifier =
                    Modifier
                        .matchParentSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color(0xFF0F0F1E),
                                    Color(0xFF1A1B2E),
                                    Color(0xFF16213E),
                                ),
                            ),
                        ),
            )
            // Keyed on the State objects, so the layer is rebuilt only when different states are
            // passed; its block reads state.value in the layer phase, so animation frames update
            // rotation and alpha without recomposing the card.
            val glowLayer =
                remember(rotationState, alphaState) {
                    RankGraphicsLayer(rotationState, alphaState, 0)
                }
            // The glow's alpha compounds: with alphaState at 1 the layer alpha is 0.3 and the
            // color already carries 0.3, giving about 0.09 at the center, fading to transparent at
            // an 800 px radius.
            Box(
                modifier =
                    Modifier
                        .matchParentSize()
                        .graphicsLayer(glowLayer)
                        .background(
                            Brush.radialGradient(
                                listOf(
                                    Color(android.graphics.Color.parseColor(user.colorRango ?: "#CD7F32"))
                                        .copy(alpha = 0.3f),
                                    Color.Transparent,
                                ),
                                center = Offset(0.5f, 0.3f),
                                radius = 800f,
                            ),
                        ),
            )
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // A 40 dp button on a translucent white circle that calls onClick; its content
                    // invokes EpicProfileLambdas.epicProfileLambda with the current composer
                    // directly.
                    androidx.compose.material3
                        .IconButton(
                            onClick = onClick,
                            modifier =
                                Modifier
                                    .size(40.dp)
                                    .background(Color.White.copy(alpha = 0.1f), CircleShape),
                            enabled = true,
                            content = { EpicProfileLambdas.epicProfileLambda.invoke(currentComposer, 0) },
                        )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // A null iconoRango becomes an empty string; a null colorRango gets the same
                // fallback hex used by every tinted part of this card, so they share one tint.
                EpicRankIcon(
                    iconStr = user.iconoRango ?: "",
                    color = user.colorRango ?: "#CD7F32",
                )
                Spacer(modifier = Modifier.height(24.dp))
                // uppercase() is locale-invariant; the text uses the rank tint, and its shadow is
                // that tint at 0.6 alpha, offset 4 px down and blurred 12 px.
                Text(
                    text = user.safeNombreRango.uppercase(),
                    style =
                        androidx.compose.material3.MaterialTheme.typography.headlineMedium.copy(
                            fontSize = 32.sp,
                            fontWeight = FontWeight.Black,
                            letterSpacing = 2.sp,
                            shadow =
                                Shadow(
                                    color =
                                        Color(android.graphics.Color.parseColor(user.colorRango ?: "#CD7F32"))
                                            .copy(alpha = 0.6f),
                                    offset = Offset(0f, 4f),
                                    blurRadius = 12f,
                                ),
                        ),
                    color = Color(android.graphics.Color.parseColor(user.colorRango ?: "#CD7F32")),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Points are grouped with the es-CO locale whatever the device locale is, then
                // suffixed, e.g. 12500 becomes "12.500 PTS".
                Text(
                    text =
                        NumberFormat
                            .getNumberInstance(java.util.Locale("es", "CO"))
                            .format(user.puntosRanking) + " PTS",
                    style =
                        androidx.compose.material3.MaterialTheme.typography.titleMedium.copy(
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 1.sp,
                        ),
                    color = Color.White.copy(alpha = 0.9f),
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The progress, player and balance sections each receive the whole User, separated
                // by 32 dp and then 24 dp.
                RankProgressBar(user)
                Spacer(modifier = Modifier.height(32.dp))
                PlayerInfoCard(user)
                Spacer(modifier = Modifier.height(24.dp))
                BalanceCard(user)
            }
        }
    }
}
