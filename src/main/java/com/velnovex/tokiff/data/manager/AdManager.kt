/*
 * Keeps an in-memory queue of advertisements fetched after login and exposes it as StateFlows a UI
 * can observe. initializeAdsAfterLogin loads the list from the API, resets the index to 0 and
 * raises the showing flag. closeCurrentAd and showNextAd then move the index forward one step at a
 * time until the last ad, where the flag is lowered. currentAd combines the list and the index,
 * and yields null when the index is not inside the list. resetSession clears all of it, and
 * nothing fetched is written to storage.
 */
package com.velnovex.tokiff.data.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.velnovex.tokiff.data.api.ApiClient
import com.velnovex.tokiff.data.model.Advertisement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

// Extension property para crear el DataStore
internal val Context.adDataStore by preferencesDataStore(name = "ad_preferences")

class AdManager(private val context: Context) {
    
    private val adDataStore: DataStore<Preferences> = context.adDataStore
    
    // Estado de anuncios como StateFlows
    private val _currentAds = MutableStateFlow<List<Advertisement>>(emptyList())
    val currentAds: StateFlow<List<Advertisement>> = _currentAds.asStateFlow()
    
    private val _currentAdIndex = MutableStateFlow(0)
    // Position in currentAds. It starts at 0 and only moves forward while it is below the last
    // position, so it stays in bounds for a non-empty list.
    val currentAdIndex: StateFlow<Int> = _currentAdIndex.asStateFlow()

    private val _isShowingAd = MutableStateFlow(false)
    val isShowingAd: StateFlow<Boolean> = _isShowingAd.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // Anuncio actual (computed)
    val currentAd: StateFlow<Advertisement?> = combine(
        _currentAds,
        _currentAdIndex
    ) { ads, index ->
        if (index < ads.size) ads[index] else null
    }.stateIn(
        scope = CoroutineScope(Dispatchers.Main),
        started = SharingStarted.WhileSubscribed(2000),
        initialValue = null
    )

    /**
     * Inicializa los anuncios después del login exitoso
     */
    suspend fun initializeAdsAfterLogin() {
        println("AdManager: Initializing ads after login")
        // The loading flag is raised before the request and cleared in the finally block. It
        // therefore returns to false on success, on an empty list, on an HTTP failure or on an
        // exception.
        _isLoading.value = true
        
        try {
            // Llamar a la API para obtener anuncios
            val response = ApiClient.tokiffApiService.getAdvertisements()
            
            // Only a successful response with a body changes the ad state. In every other case the
            // previous list, index and flag stay as they were.
            if (response.isSuccessful && response.body() != null) {
                val ads = response.body()!!
                println("AdManager: Fetched ${ads.size} ads from API")
                
                // An empty result leaves the existing state untouched, so isShowingAd is not
                // raised.
                if (ads.isNotEmpty()) {
                    // Guardar en StateFlow sin persistencia entre sesiones al cerrar la app
                    _currentAds.value = ads
                    _currentAdIndex.value = 0
                    _isShowingAd.value = true
                    println("AdManager: Starting to show ads")
                } else {
                    println("AdManager: No ads returned from API")
                }
            } else {
                println("AdManager: API call failed - ${response.code()}")
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, so callers never see a failure and the
            // earlier state remains.
            println("AdManager: Exception during initialization - ${e.message}")
            e.printStackTrace()
            // Manejar error silenciosamente, no mostrar toast ni detener la app
        } finally {
            _isLoading.value = false
        }
    }

    /**
     * Cierra el anuncio actual y muestra el siguiente si existe
     */
    suspend fun closeCurrentAd() {
        val currentIndex = _currentAdIndex.value
        val ads = _currentAds.value
        println("AdManager: Closing ad $currentIndex of ${ads.size}")
        
        // With 3 ads, index 0 moves to 1 and index 1 moves to 2, while index 2 ends the session.
        // With an empty list, 0 < -1 is false, so the session ends at once.
        if (currentIndex < ads.size - 1) {
            val nextIndex = currentIndex + 1
            _currentAdIndex.value = nextIndex
            _isShowingAd.value = true
            println("AdManager: Showing next ad at index $nextIndex")
        } else {
            println("AdManager: No more ads, finishing")
            // Finishing only lowers the flag. The list and index are kept, so currentAd still
            // returns the last ad until resetSession.
            finishShowingAds()
        }
    }

    /**
     * Termina la sesión de anuncios
     */
    private suspend fun finishShowingAds() {
        _isShowingAd.value = false
    }

    /**
     * Muestra el siguiente anuncio si existe
     */
    suspend fun showNextAd() {
        // Same advance-or-finish logic as closeCurrentAd, without the logging.
        val currentIndex = _currentAdIndex.value
        if (currentIndex < _currentAds.value.size - 1) {
            _currentAdIndex.value = currentIndex + 1
            _isShowingAd.value = true
        } else {
            finishShowingAds()
        }
    }

    /**
     * Fuerza el cierre de todos los anuncios
     */
    suspend fun forceCloseAds() {
        // Lowers the flag whatever the index is. The list and index are kept, so a later
        // showNextAd that is not on the last ad raises the flag again.
        _isShowingAd.value = false
    }

    /**
     * Resetea el estado del gestor (para nueva sesión)
     */
    suspend fun resetSession() {
        // Limpiar anuncios del estado local
        _currentAds.value = emptyList()
        // With an empty list, index 0 is not below size 0, so currentAd becomes null.
        _currentAdIndex.value = 0
        _isShowingAd.value = false
    }

    companion object {
        private val CURRENT_SESSION_ID_KEY = stringPreferencesKey("current_session_id")
        private val LAST_ADS_SESSION_ID_KEY = stringPreferencesKey("last_ads_session_id")
    }
}
