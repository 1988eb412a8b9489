/*
 * Provides the body of a private-room dialog as a composable lambda that wraps
 * PrivateRoomCardContent in a card with 24 dp rounded corners.
 */
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PrivateRoomDialogContent(private val code: String, private val onDismiss: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The card fills whatever width the dialog gives it, so the dialog sets the card's width.
        Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(24.dp)) {
            // The dialog's onDismiss is the card's start-game action.
            PrivateRoomCardContent(code = code, onStartGame = onDismiss)
        }
    }
}
