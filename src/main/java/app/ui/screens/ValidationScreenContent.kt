/*
 * Shows, inside a lazy list item, an error message and a verified-player card that each slide and
 * fade in or out as their state changes. Two State holders passed to the constructor drive
 * visibility: the error block shows while errorState holds a string, and the card shows while
 * playerState holds a player. Both can be visible at once, stacked with the error first.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment

import com.velnovex.tokiff.data.model.ValidatedPlayer

class ValidationScreenContent(
    private val errorState: State<String?>,
    private val playerState: State<ValidatedPlayer?>
) {


    @Composable
    operator fun LazyItemScope.invoke() {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // slideInVertically { it } starts the content offset by its own full height, so it
            // rises from below while fading in; the exit slides it back down.
            AnimatedVisibility(
                visible = errorState.value != null,
                enter = slideInVertically { it } + fadeIn(),
                exit = slideOutVertically { it } + fadeOut()
            ) {
                 ErrorMessageVisibility(errorState)
            }
            AnimatedVisibility(
                visible = playerState.value != null,
                enter = slideInVertically { it } + fadeIn(),
                exit = slideOutVertically { it } + fadeOut()
            ) {
                 // this is the AnimatedVisibilityScope of the enclosing block, passed on to
                 // VerifiedCard.
                 VerifiedCard(this)
            }


        }

    }
}
