package com.velnovex.tokiff.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.velnovex.tokiff.data.manager.AdManager
import kotlinx.coroutines.launch

class AdViewModel(application: Application) : AndroidViewModel(application) {
    
    /**
     * Uses the application context, so the manager, kept for this ViewModel's lifetime, holds no
     * Activity reference.
     */
    private val adManager = AdManager(application.applicationContext)
    
    /**
     * These fields expose the manager's own state objects, so the UI observes exactly what
     * AdManager updates.
     */
    val isShowingAd = adManager.isShowingAd
    val isLoading = adManager.isLoading
    val currentAds = adManager.currentAds
    val currentAdIndex = adManager.currentAdIndex
    val currentAd = adManager.currentAd
    
    /**
     * Cierra el anuncio actual
     */
    fun closeCurrentAd() {
        // Runs in viewModelScope. The call returns at once, and the work is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            adManager.closeCurrentAd()
        }
    }
    
    /**
     * Fuerza el cierre de todos los anuncios
     */
    fun forceCloseAds() {
        viewModelScope.launch {
            adManager.forceCloseAds()
        }
    }
    
    /**
     * Inicializa los anuncios después del login
     */
    fun initializeAdsAfterLogin() {
        viewModelScope.launch {
            adManager.initializeAdsAfterLogin()
        }
    }
    
    /**
     * Reinicia el estado de anuncios para una nueva sesión
     */
    fun resetSession() {
        viewModelScope.launch {
            adManager.resetSession()
        }
    }

}
