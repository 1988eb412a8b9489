/*
 * Acts as a click callback whose action is picked by mode: mode 0 submits credentials through an
 * AuthViewModel, and any other mode plays a click sound and evolves the selected card through an
 * EvolutionViewModel. The arguments arrive untyped and are cast only when clicked, so a mode that
 * does not match its arguments fails at that point.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.velnovex.tokiff.data.manager.SoundManager
import com.velnovex.tokiff.data.manager.SoundType
import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.ui.viewmodel.AuthViewModel
import com.velnovex.tokiff.ui.viewmodel.EvolutionUiState
import com.velnovex.tokiff.ui.viewmodel.EvolutionViewModel

internal class ClickHandlerLambda(
    private val manager: Any?,
    private val viewModel: Any?,
    private val user: Any?,
    private val state: State<*>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
            val authViewModel = manager as AuthViewModel
            val visible = viewModel as MutableState<Boolean>
            val first = user as MutableState<String>
                // The boolean state picks login when true and register when false; both calls get
                // the first text state and the string held in state.
                if (visible.value) {
                    authViewModel.login(first.value, state.value as String)
                } else {
                    authViewModel.register(first.value, state.value as String)
                }
            }
            else -> {
            val soundManager = manager as SoundManager
            val evolutionViewModel = viewModel as EvolutionViewModel
            val currentUser = user as User
                soundManager.playSound(SoundType.CLICK_A)
                // selectedCard is asserted non-null, so a click with no card selected throws.
                evolutionViewModel.evolveCard(
                    currentUser.id_usuario,
                    (state.value as EvolutionUiState).selectedCard!!.idCarta,
                    (state.value as EvolutionUiState).selectedCard!!.nombre,
                    (state.value as EvolutionUiState).selectedCard!!.nivelActual,
                )
            }
        }
    }
}
