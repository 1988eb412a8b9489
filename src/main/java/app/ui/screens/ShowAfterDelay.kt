/*
 * Waits one second, then sets the flag so dependent content appears.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun ShowAfterDelay(showContent: MutableState<Boolean>) {
    delay(1000)
    showContent.value = true
}
