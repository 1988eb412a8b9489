/*
 * Walks the battle through REVEAL, CLASH, RESULT and WINNER on fixed delays, turning clashing on
 * for one second during CLASH, and calls onFinished 8000 ms after it starts.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.RevealSequence(
    onFinished: () -> Unit,
    revealState: MutableState<BattlePhase>,
    clashing: MutableState<Boolean>,
    resultShown: MutableState<Boolean>,
) {
    revealState.value = BattlePhase.REVEAL
    delay(2000)
    revealState.value = BattlePhase.CLASH
    delay(500)
    clashing.value = true
    delay(1000)
    clashing.value = false
    // resultShown is set just before the phase becomes RESULT.
    resultShown.value = true
    revealState.value = BattlePhase.RESULT
    delay(2000)
    revealState.value = BattlePhase.WINNER
    delay(2500)
    onFinished()
}
