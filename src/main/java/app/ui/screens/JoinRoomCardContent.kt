/*
 * Shows JoinPrivateRoomContent inside a full-width card with 24 dp rounded corners, passing on the
 * room-code state and the dismiss and join callbacks given at construction.
 */
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class JoinRoomCardContent(
    private val inputState: MutableState<String>,
    private val onDismiss: () -> Unit,
    private val onJoin: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp)
        ) {
            // The same MutableState object is handed down, so any write made here lands in the
            // caller's state.
            JoinPrivateRoomContent(
                roomCode = inputState,
                onDismiss = onDismiss,
                onJoin = onJoin
            )
        }
    }
}
