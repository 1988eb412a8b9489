/*
 * Copies the user's ranking points and rank name, colour and icon into state holders owned by the
 * caller, but only when the game state is IDLE.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.velnovex.tokiff.data.manager.GameState
import com.velnovex.tokiff.data.model.User

@Composable
fun RankStateEffect(
    user: User,
    gameState: State<GameState>,
    animatedPoints: MutableState<Int>,
    currentRankName: MutableState<String?>,
    currentRankColor: MutableState<String?>,
    currentRankIcon: MutableState<String?>,
) {
    // Keying on both the user and gameState.value restarts the effect on either change. Going back
    // to IDLE after a game therefore re-syncs the values even if the user is unchanged.
    LaunchedEffect(user, gameState.value) {
        // Sync the displayed rank with the user only while no game is running
        if (gameState.value == GameState.IDLE) {
            // Outside IDLE these holders are left untouched, so whatever the caller writes during
            // a game stays until the next idle sync.
            animatedPoints.value = user.puntosRanking
            currentRankName.value = user.nombreRango
            currentRankColor.value = user.colorRango
            currentRankIcon.value = user.iconoRango
            val points = animatedPoints.value
            val rankName = currentRankName.value
        }
    }
}
