/*
 * Triggers loadSeasons once when this composable enters composition; recompositions don't repeat
 * the call, but entering composition again does.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.velnovex.tokiff.ui.viewmodel.SeasonsViewModel

@Composable
fun SeasonsLoader(viewModel: SeasonsViewModel) {
    LaunchedEffect(Unit) {
        viewModel.loadSeasons()
    }
}
