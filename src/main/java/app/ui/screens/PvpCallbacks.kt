/*
 * Routes one parameter-taking callback to one of two view-model actions, chosen by kind, so a
 * single class serves both reward selection and joining a private room. Each call plays a sound,
 * then calls the view model, and only then writes resultState. PVPScreen passes its rank-dialog
 * flag here with kind 0, so choosing a reward opens the rank dialog.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.velnovex.tokiff.data.manager.SoundManager
import com.velnovex.tokiff.data.manager.SoundType
import com.velnovex.tokiff.ui.viewmodel.PVPViewModel

/**
 * Callbacks de PVP: al elegir recompensa o unirse a sala privada.
 * 0: onChooseReward (Int) -> Unit
 * 1: onJoinPrivateRoom (String) -> Unit
 */
internal class PvpCallbacks(
    private val soundManager: SoundManager,
    private val viewModel: PVPViewModel,
    private val resultState: MutableState<Boolean>,
    private val kind: Int
) : (Any) -> Unit {
    /**
     * The type of id depends on kind: kind 0 needs an Int and any other kind needs a String. Any
     * other type throws ClassCastException before any sound plays.
     */
    override fun invoke(id: Any) {
        when (kind) {
            0 -> { // onChooseReward
                val index = id as Int
                soundManager.playSound(SoundType.CLICK_A)
                viewModel.chooseReward(index)
                // resultState ends up true after choosing a reward and false after joining a room.
                resultState.value = true
            }
            else -> { // onJoinPrivateRoom
                val roomCode = id as String
                soundManager.playSound(SoundType.TAP_A)
                viewModel.joinPrivateRoom(roomCode)
                resultState.value = false
            }
        }
    }
}
