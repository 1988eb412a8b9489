/*
 * Starts, in order, the loads of one user's card collection (optionally filtered), the other users
 * and the available evolutions.
 */
package app.ui.screens

import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.ui.viewmodel.CardCollectionViewModel

suspend fun LoadUserCollection(viewModel: CardCollectionViewModel, user: User, collectionFilter: String?) {
    viewModel.loadCardCollection(user.id_usuario, collectionFilter)
    viewModel.loadOtherUsers(user.id_usuario)
    viewModel.loadAvailableEvolutions(user.id_usuario)
}
