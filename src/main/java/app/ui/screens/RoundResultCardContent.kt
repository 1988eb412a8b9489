/*
 * Renders the end-of-round result card. The background tint, the headline and the two power
 * colours all depend on won. Below them come the two card names with their powers, then the
 * running score, then a full-width button whose click calls onConfirm. Callers construct the class
 * with the outcome and the RoundResult, then call the instance like a composable function from
 * inside a column. ButtonContent supplies the button's label. Colours mix AppColors with fixed
 * green and red values.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import com.velnovex.tokiff.data.manager.RoundResult
import com.velnovex.tokiff.data.manager.SoundManager

/**
 * Contenido de la tarjeta de resultado de ronda
 */
internal class RoundResultCardContent(
    private val won: Boolean,
    private val result: RoundResult,
    private val soundManager: SoundManager,
    private val onConfirm: () -> Unit
) {
    /**
     * Builds the whole card in one pass from the constructor values and keeps no remembered state,
     * so each recomposition reads won and result afresh. Because this is an operator invoke, an
     * instance is called like a function with the surrounding ColumnScope.
     */
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.layout.ColumnScope) {
        // The background is a vertical gradient from a translucent outcome colour at the top down
        // to AppColors.surface. A win fades from green and a loss from red into the normal card
        // surface.
        Column(
            modifier = Modifier
                .background(
                    brush = Brush.verticalGradient(
                        colors = if (won) {
                            // Green at 20% alpha is the first stop, so the tint stays faint behind
                            // the text. The loss branch below uses red with the same alpha.
                            listOf(Color(0xFF2E7D32).copy(alpha = 0.2f), AppColors.surface)
                        } else {
                            listOf(Color(0xFFC62828).copy(alpha = 0.2f), AppColors.surface)
                        }
                    )
                )
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The round number comes straight from result.round, so round 3 reads RONDA 3 between
            // the sword emojis.
            Text(
                text = "⚔️ RONDA ${result.round} ⚔️",
                color = AppColors.primary,
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontWeight = FontWeight.Black
                )
            )
            // Both the headline text and its colour switch on won alone; the powers shown below
            // are not compared here.
            Text(
                text = if (won) "🎉 ¡VICTORIA!" else "💔 DERROTA",
                color = if (won) Color(0xFF4CAF50) else Color(0xFFEF5350),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displaySmall.copy(
                    fontWeight = FontWeight.Black
                )
            )
            Divider(
                color = AppColors.primary.copy(alpha = 0.3f)
            )
            // The player column, the VS label and the opponent column are spread across the full
            // width with SpaceBetween, so the two cards sit at the outer edges.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = "Tu carta",
                        color = AppColors.textSecondary,
                        style = MaterialTheme.typography.labelMedium
                    )
                    // maxLines = 1 keeps a long card name from making the row taller; the extra
                    // text is cut instead of wrapping.
                    Text(
                        text = result.player1Card.nombre,
                        color = AppColors.textPrimary,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // The player's power is green when won and red otherwise, the reverse of the
                    // opponent's power below, so exactly one side shows green. If the power is
                    // fractional, toInt() drops the fraction, so 87.9 shows as 87.
                    Text(
                        text = "⚡ ${result.player1Power.toInt()}",
                        color = if (won) Color(0xFF4CAF50) else Color(0xFFEF5350),
                        style = MaterialTheme.typography.titleLarge.copy(
                            fontWeight = FontWeight.Black
                        )
                    )
                }
                // The VS label is centred vertically in the row, while both card columns stay top
                // aligned.
                Text(
                    text = "VS",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = AppColors.primary,
                    style = MaterialTheme.typography.headlineMedium.copy(
                        fontWeight = FontWeight.Black
                    )
                )
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = "Oponente",
                        color = AppColors.textSecondary,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Text(
                        text = result.player2Card.nombre,
                        color = AppColors.textPrimary,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // This colour uses !won, mirroring the player's power: a loss makes this value
                    // green and the player's red.
                    Text(
                        text = "⚡ ${result.player2Power.toInt()}",
                        color = if (!won) Color(0xFF4CAF50) else Color(0xFFEF5350),
                        style = MaterialTheme.typography.titleLarge.copy(
                            fontWeight = FontWeight.Black
                        )
                    )
                }
            }
            // A second divider separates the single-round duel from the match score.
            Divider(
                color = AppColors.primary.copy(alpha = 0.3f)
            )
            // Puntuación de la ronda
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = "TÚ",
                        color = AppColors.textSecondary,
                        style = MaterialTheme.typography.labelSmall
                    )
                    // A score turns green only when it is strictly higher than the other. At 2-1
                    // the player's 2 is green and the rival's 1 is plain; at 1-1 both stay
                    // textPrimary.
                    Text(
                        text = "${result.scorePlayer1}",
                        color = if (result.scorePlayer1 > result.scorePlayer2) Color(0xFF4CAF50) else AppColors.textPrimary,
                        style = MaterialTheme.typography.displayMedium.copy(
                            fontWeight = FontWeight.Black
                        )
                    )
                }
                Text(
                    text = "-",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = AppColors.textSecondary,
                    style = MaterialTheme.typography.displayMedium
                )
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = "RIVAL",
                        color = AppColors.textSecondary,
                        style = MaterialTheme.typography.labelSmall
                    )
                    // This is the same strict comparison with the sides swapped, so a tie never
                    // highlights either score.
                    Text(
                        text = "${result.scorePlayer2}",
                        color = if (result.scorePlayer2 > result.scorePlayer1) Color(0xFF4CAF50) else AppColors.textPrimary,
                        style = MaterialTheme.typography.displayMedium.copy(
                            fontWeight = FontWeight.Black
                        )
                    )
                }
            }
            // Botón de confirmación
            Button(
                onClick = {
                    onConfirm()
                },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (won) Color(0xFF4CAF50) else AppColors.primary
                ),
                content = { ButtonContent(this) }
            )
        }
    }
}

/**
 * Contenido del botón de confirmación
 */
private object ButtonContent {
    /**
     * Draws the label of the confirm button. It is invoked from the Button's content lambda with
     * that button's RowScope, and the 8 dp start padding shifts the text right inside the row.
     */
    @Composable
    operator fun invoke(p1: RowScope) {
        androidx.compose.material3.Text(
            text = "CONTINUAR",
            modifier = Modifier.padding(start = 8.dp),
            style = MaterialTheme.typography.titleMedium.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}
