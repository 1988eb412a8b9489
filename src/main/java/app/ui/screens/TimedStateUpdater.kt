/*
 * Sets a shared int state to 1 after 1.5 seconds, then to 2 after 2.5 more seconds.
 */
package app.ui.screens

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class TimedStateUpdater(private val state: MutableIntState) {
    suspend fun CoroutineScope.updateState() {
        delay(1500)
        state.intValue = 1
        delay(2500)
        state.intValue = 2
    }
}
