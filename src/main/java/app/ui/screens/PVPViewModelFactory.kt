/*
 * Creates a PVPViewModel for the given user whatever class is requested, so the unchecked cast
 * only holds when a PVPViewModel is asked for.
 */
package app.ui.screens

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.ui.viewmodel.PVPViewModel

class PVPViewModelFactory(
    private val context: Context,
    private val user: User
) : ViewModelProvider.Factory {
    
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The context is replaced by its application context and cast to Application for the view
        // model.
        return PVPViewModel(context.applicationContext as Application, user.id_usuario) as T
    }
}
