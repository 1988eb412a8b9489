/*
 * Wraps the evolution view model's loading call as a suspend invocation that loads available
 * evolutions for the captured user's id_usuario.
 */
package app.ui.screens

import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.ui.viewmodel.EvolutionViewModel

internal class LoadEvolutionsLambda(
    private val viewModel: EvolutionViewModel,
    private val user: User
) {
    suspend operator fun invoke() {
        viewModel.loadAvailableEvolutions(user.id_usuario)
    }
}
