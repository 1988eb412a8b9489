/*
 * Plays one sound for the game state at the moment of the call, reading gameState.value once, so a
 * caller must invoke it again on each change.
 */
package app.ui.screens

import androidx.compose.runtime.State
import com.velnovex.tokiff.data.manager.GameState
import com.velnovex.tokiff.data.manager.SoundManager
import com.velnovex.tokiff.data.manager.SoundType

/**
 * Plays the appropriate UI sound whenever the game state changes.
 */
internal suspend fun GameStateSoundEffect(
    soundManager: SoundManager,
    gameState: State<GameState>,
) {
    when (gameState.value) {
        GameState.WAITING_OPPONENT -> soundManager.playSound(SoundType.SWITCH_A)
        GameState.SEARCHING -> soundManager.playSound(SoundType.TAP_A)
        GameState.IN_GAME -> soundManager.playSound(SoundType.CLICK_A)
        // Victory and defeat share one sound, and every other state is silent.
        GameState.VICTORY, GameState.DEFEAT -> soundManager.playSound(SoundType.CLICK_B)
        else -> {}
    }
}
