/*
 * Shows a room-join form whose code text lives in state owned by the caller, so the caller can
 * read, prefill or clear it. Each edit is upper-cased before it is stored. The join button checks
 * the stored length on every recomposition, so onJoin only ever receives upper-cased text of
 * exactly six characters. Neither button resets the code; that is left to the callbacks.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/**
 * This is an extension on ColumnScope, so it can only be called inside a Column's content.
 */
@Composable
fun ColumnScope.JoinPrivateRoomContent(
    roomCode: MutableState<String>,
    onDismiss: () -> Unit,
    onJoin: (String) -> Unit
) {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "🔓 UNIRSE A SALA",
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Black),
            color = AppColors.primary
        )
        // No length cap or character filter is applied here: typing "ab12cd" stores "AB12CD" and
        // enables join, while a seventh character disables it again.
        OutlinedTextField(
            value = roomCode.value,
            onValueChange = { roomCode.value = it.uppercase() },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            label = { Text("Código de sala") }
        )
        // Both buttons take weight 1f, so they split the row's width equally, with 8dp between
        // them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // This button closes the dialog and ignores the entered code.
            OutlinedButton(
                modifier = Modifier.weight(1f),
                onClick = onDismiss
            ) {
                Text("CANCELAR")
            }
            // Enabled only at exactly six characters; on click it hands the current code to
            // onJoin.
            Button(
                modifier = Modifier.weight(1f),
                onClick = { onJoin(roomCode.value) },
                enabled = roomCode.value.length == 6
            ) {
                Text("ENTRAR")
            }
        }
    }
}
