/*
 * Wraps the prize-claim content in a full-width card with 24dp corners and the app surface colour.
 * Both callbacks and both animation states are passed straight through.
 */
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/**
 * hoverState and pressedState are kept as State objects and handed on unread, so this card never
 * reads their values itself.
 */
class PrizeClaimCard(
    private val onClaim: () -> Unit,
    private val onDismiss: () -> Unit,
    private val hoverState: State<Float>,
    private val pressedState: State<Float>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(
                containerColor = AppColors.surface
            )
        ) {
            // The content is invoked with the card's ColumnScope as its argument.
            PrizeClaimCardContent(
                onClaim = onClaim,
                onDismiss = onDismiss,
                hoverState = hoverState,
                pressedState = pressedState
            ).invoke(this)
        }
    }
}
