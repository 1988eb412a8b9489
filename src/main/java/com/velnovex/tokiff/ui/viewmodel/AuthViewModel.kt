/*
 * Keeps the signed-in user and the screen's messages in one StateFlow of AuthUiState, fed by
 * login, register, session restore and a periodic refresh. Login and restore put the user into
 * state and into SessionManager, then start a loop that calls refreshBalance every 15 seconds.
 * refreshBalance first merges rank data from RankRepository and then the balance from
 * TokiFFRepository into whatever user is in state at that moment. Each write copies the current
 * state, so fields it does not name are kept. Logout and onCleared cancel the loop, and logout
 * also clears the stored session and resets the state.
 */
package com.velnovex.tokiff.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.velnovex.tokiff.data.manager.SessionManager
import com.velnovex.tokiff.data.model.User
import com.velnovex.tokiff.data.repository.RankRepository
import com.velnovex.tokiff.data.repository.TokiFFRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AuthViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the running auto-refresh loop, or null when none runs; startBalanceAutoRefresh cancels
     * the old job before storing a new one, so these methods keep at most one loop alive.
     */
    private var balanceRefreshJob: Job? = null

    private val repository = TokiFFRepository()
    private val rankRepository = RankRepository(RankRepository.serverUrl)
    /**
     * Built from the application, so the stored session outlives this ViewModel; restoreSession
     * reads it back on creation.
     */
    private val sessionManager = SessionManager(application)

    /**
     * Every writer reads value and copies it, so a write replaces the whole state object but keeps
     * untouched fields; logout is the one place that replaces it with a fresh default.
     */
    private val _uiState = MutableStateFlow(AuthUiState())
    val uiState: StateFlow<AuthUiState> = _uiState.asStateFlow()

    init {
        // Runs in the constructor, so a saved user is already in state before the UI collects
        // uiState.
        restoreSession()
    }

    /**
     * Carga información de rank del usuario desde la API de ranqueado
     */
    private fun loadUserRankInfo(user: User) {
        // Launched as its own coroutine, so the caller goes on without waiting for the rank
        // lookup.
        viewModelScope.launch {
            try {
                val rankResult = rankRepository.getUserRank(user.id_usuario)
                
                // A failed Result changes nothing and shows nothing; only a success touches state.
                if (rankResult.isSuccess) {
                    val rankResponse = rankResult.getOrThrow()
                    
                    val nombreRango = rankResponse.rangoActual.nombre
                    val colorHex = rankResponse.rangoActual.colorHex
                    val iconoRango = rankResponse.rangoActual.iconoUrl
                    
                    // Actualizar usuario con información de rank
                    // The lookup may answer after a logout or a balance refresh, so the fields go
                    // onto this user as it is in state now.
                    val currentUser = _uiState.value.user?.takeIf { it.id_usuario == user.id_usuario } ?: return@launch
                    // Copying from the user now in state keeps fields written since the lookup
                    // began; for example, a saldo updated by refreshBalance meanwhile survives,
                    // and only the five rank fields change.
                    val updatedUser = currentUser.copy(
                        puntosRanking = rankResponse.usuario.puntosRanking,
                        idRango = rankResponse.rangoActual.id,
                        nombreRango = nombreRango,
                        colorRango = colorHex,
                        iconoRango = iconoRango
                    )
                    
                    _uiState.value = _uiState.value.copy(user = updatedUser)
                    // Persists the merged user so a later restoreSession comes back with the rank
                    // fields filled in.
                    sessionManager.saveSession(updatedUser)
                }
            } catch (e: Exception) {
                // Any exception from the lookup or getOrThrow is printed and dropped, so a rank
                // failure never changes the login result.
                e.printStackTrace()
                // No fallar el login por esto
            }
        }
    }

    private fun restoreSession() {
        // Both a logged-in flag and a readable user are needed; if either is missing the state
        // stays at its default.
        if (sessionManager.isLoggedIn()) {
            val user = sessionManager.getUser()
            if (user != null) {
                // The immediate silent refresh covers the first 15 seconds, because the loop
                // started next waits before its first call.
                _uiState.value = _uiState.value.copy(user = user, isLoggedIn = true)
                // Refrescar el saldo y rango al restaurar sesión
                refreshBalance(user.id_usuario, silent = true)
                // Iniciar el refresco automático del saldo
                startBalanceAutoRefresh(user.id_usuario)
            }
        }
    }

    /**
     * Called by the UI once it has shown the message, so the same error is not shown again on the
     * next collection.
     */
    fun clearError() {
        _uiState.value = _uiState.value.copy(errorMessage = null)
    }

    fun clearSuccess() {
        _uiState.value = _uiState.value.copy(successMessage = null)
    }

    fun login(username: String, password: String) {
        // isBlank also rejects whitespace-only input such as "  ", and no network call is made.
        if (username.isBlank() || password.isBlank()) {
            _uiState.value = _uiState.value.copy(errorMessage = "Por favor completa todos los campos")
            return
        }

        viewModelScope.launch {
            // Sets loading and clears any old error before the request, so a stale message is not
            // shown during it.
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)

            // onSuccess handles the server's own estado field; onFailure handles the Result
            // failing, such as a connection error.
            repository.login(username, password).fold(
                onSuccess = { response ->
                    println("AuthViewModel LOGIN: Received response estado=${response.estado}, mensaje=${response.mensaje}")
                    if (response.estado == "exito" && response.usuario != null) {
                        // Cargar información de rank desde la API de ranqueado
                        loadUserRankInfo(response.usuario)
                        
                        // Guardar la sesión inicial y luego iniciar auto-refresco
                        sessionManager.saveSession(response.usuario)
                        // The success message stays in state until the UI calls clearSuccess.
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            user = response.usuario,
                            isLoggedIn = true,
                            successMessage = "¡Bienvenido de nuevo, ${response.usuario.username}!"
                        )
                        // Iniciar el refresco automático del saldo
                        startBalanceAutoRefresh(response.usuario.id_usuario)
                    } else if (response.estado == "error") {
                        // Traducir errores del servidor a mensajes amigables
                        val errorMessage = when(response.mensaje) {
                            "Usuario no encontrado." -> "Este username no está registrado. ¿Quieres crear una cuenta?"
                            "Contraseña incorrecta." -> "La contraseña es incorrecta. Intenta de nuevo."
                            "Credenciales incorrectas." -> "Usuario o contraseña incorrectos. Verifica tus datos."
                            else -> response.mensaje ?: "Error al iniciar sesión"
                        }
                        println("AuthViewModel LOGIN: Error message = $errorMessage")
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            errorMessage = errorMessage
                        )
                    }
                },
                onFailure = { exception ->
                    // Mensajes más amigables según el tipo de error
                    val errorMessage = when {
                        // Checks run in order and the first match wins; contains is
                        // case-sensitive, so "timeout" matches but "Timeout" falls through. "HTTP
                        // 500" gives "Error del servidor: HTTP 500", and a null message fails
                        // every check and ends in "Error inesperado: Intenta de nuevo".
                        exception.message?.contains("Unable to resolve host") == true ->
                            "Error de conexión. Verifica tu internet e intenta de nuevo."
                        exception.message?.contains("Failed to connect") == true ->
                            "Error de conexión. Verifica tu internet e intenta de nuevo."
                        exception.message?.contains("timeout") == true ->
                            "Error de conexión. Verifica tu internet e intenta de nuevo."
                        exception.message?.contains("network") == true ->
                            "Error de conexión. Verifica tu internet e intenta de nuevo."
                        exception.message?.contains("HTTP") == true ->
                            "Error del servidor: ${exception.message}"
                        else -> "Error inesperado: ${exception.message ?: "Intenta de nuevo"}"
                    }
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = errorMessage
                    )
                }
            )
        }
    }

    fun register(username: String, password: String) {
        // Checks run in a fixed order and stop at the first failure: blank fields, allowed
        // characters, at most 12, at least 3, then password length.
        if (username.isBlank() || password.isBlank()) {
            _uiState.value = _uiState.value.copy(errorMessage = "Por favor completa todos los campos")
            return
        }

        // Validación de username: solo letras y números, sin espacios ni caracteres especiales
        val username_regex = "^[a-zA-Z0-9]+$".toRegex()
        // The class covers only ASCII letters and digits, so "ñandu" or "juan perez" are rejected
        // here before any length check.
        if (!username_regex.matches(username)) {
            _uiState.value = _uiState.value.copy(errorMessage = "El username solo puede contener letras y números, sin espacios ni caracteres especiales")
            return
        }

        // Validación de longitud de username (máximo 12 caracteres)
        if (username.length > 12) {
            // Lengths count chars; "abcdefghijklm" (13) fails here, while "ab" passes the regex
            // and fails the next check.
            _uiState.value = _uiState.value.copy(errorMessage = "El username no puede tener más de 12 caracteres")
            return
        }
        
        // Validación de longitud mínima
        if (username.length < 3) {
            _uiState.value = _uiState.value.copy(errorMessage = "El username debe tener al menos 3 caracteres")
            return
        }

        // Validación de longitud de password (mínimo 6 caracteres)
        if (password.length < 6) {
            // Only the password length is checked; its content is not.
            _uiState.value = _uiState.value.copy(errorMessage = "La contraseña debe tener al menos 6 caracteres")
            return
        }

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)

            repository.register(username, password).fold(
                onSuccess = { response ->
                    println("AuthViewModel REGISTER: Received response estado=${response.estado}, mensaje=${response.mensaje}")
                    if (response.estado == "exito") {
                        // Registration neither stores a session nor logs in; the user must call
                        // login afterwards.
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            successMessage = "¡Registro exitoso! Ahora puedes iniciar sesión"
                        )
                    } else if (response.estado == "error") {
                        // Traducir errores del servidor a mensajes amigables
                        val errorMessage = when(response.mensaje) {
                            "El nombre de usuario ya está en uso." -> "Este username ya está registrado. Por favor elige otro."
                            "Datos inválidos." -> "Los datos ingresados no son válidos. Verifica la información."
                            else -> response.mensaje ?: "Error al registrar usuario"
                        }
                        println("AuthViewModel REGISTER: Error message = $errorMessage")
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            errorMessage = errorMessage
                        )
                    }
                },
                onFailure = { exception ->
                    // Mensajes más amigables según el tipo de error
                    val errorMessage = when {
                        exception.message?.contains("Unable to resolve host") == true ->
                            "Error de conexión. Verifica tu internet e intenta de nuevo."
                        exception.message?.contains("Failed to connect") == true ->
                            "Error de conexión. Verifica tu internet e intenta de nuevo."
                        exception.message?.contains("timeout") == true ->
                            "Error de conexión. Verifica tu internet e intenta de nuevo."
                        exception.message?.contains("network") == true ->
                            "Error de conexión. Verifica tu internet e intenta de nuevo."
                        exception.message?.contains("HTTP") == true ->
                            "Error del servidor: ${exception.message}"
                        else -> "Error inesperado: ${exception.message ?: "Intenta de nuevo"}"
                    }
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = errorMessage
                    )
                }
            )
        }
    }

    fun logout() {
        // Detener el refresco automático antes de cerrar sesión
        stopBalanceAutoRefresh()
        // The loop is stopped first so that no later tick writes a user back after the reset; a
        // refreshBalance already in flight finds no user in state and skips its writes.
        sessionManager.clearSession()
        // A fresh AuthUiState drops the user, the logged-in flag and any pending messages at once.
        _uiState.value = AuthUiState()
    }

    override fun onCleared() {
        // viewModelScope is cancelled with the ViewModel anyway; stopping here also clears the
        // stored job reference.
        super.onCleared()
        // Detener el refresco automático cuando el ViewModel se destruya
        stopBalanceAutoRefresh()
    }

    fun setUser(user: User) {
        // Changes state only: the user is not saved to SessionManager and no refresh loop is
        // started.
        _uiState.value = _uiState.value.copy(user = user, isLoggedIn = true)
    }

    /**
     * Called from both login and restoreSession, so it stops any earlier loop first to avoid two
     * loops for one ViewModel.
     */
    fun startBalanceAutoRefresh(userId: Int) {
        // Cancelar el job anterior si existe
        stopBalanceAutoRefresh()
        
        // Iniciar un nuevo job que refresque el saldo cada 15 segundos (silencioso)
        balanceRefreshJob = viewModelScope.launch {
            while (isActive) {
                // The wait comes before the call, so the first refresh happens 15 seconds after
                // start; cancelling the job ends the wait and the loop.
                delay(15000) // 15 segundos
                // refreshBalance launches its own coroutine and returns at once, so ticks stay 15
                // seconds apart whatever the network time, and a slow request can overlap the next
                // one.
                refreshBalance(userId, silent = true)
            }
        }
    }

    fun stopBalanceAutoRefresh() {
        balanceRefreshJob?.cancel()
        balanceRefreshJob = null
    }

    /**
     * Refresca la información del usuario (saldo y ranking) desde los servidores
     * 
     * @param userId El ID del usuario
     */
    fun refreshBalance(userId: Int, silent: Boolean = false) {
        // Two requests run in sequence: rank first, then profile; an exception in either skips the
        // rest and goes to the catch.
        viewModelScope.launch {
            try {
                // Obtener información de ranqueado
                val rankResult = rankRepository.getUserRank(userId)
                // A failed rank Result only skips the rank merge; the balance is still fetched.
                if (rankResult.isSuccess) {
                    val rankResponse = rankResult.getOrThrow()
                    
                    // Actualizar información de ranking del usuario actual
                    val currentUser = _uiState.value.user
                    // With no user in state, for example after logout, the rank data is discarded.
                    if (currentUser != null) {
                        val nombreRango = rankResponse.rangoActual.nombre
                        val colorHex = rankResponse.rangoActual.colorHex
                        val iconoRango = rankResponse.rangoActual.iconoUrl
                        
                        val userWithRankInfo = currentUser.copy(
                            puntosRanking = rankResponse.usuario.puntosRanking,
                            idRango = rankResponse.rangoActual.id,
                            nombreRango = nombreRango,
                            colorRango = colorHex,
                            iconoRango = iconoRango
                        )
                        
                        _uiState.value = _uiState.value.copy(user = userWithRankInfo)
                        sessionManager.saveSession(userWithRankInfo)
                    }
                }
                
                // Obtener saldo desde la API principal
                val result = repository.getUserProfile(userId)
                result.fold(
                    onSuccess = { response ->
                        if (response.estado == "exito" && response.usuario != null) {
                            val currentUser = _uiState.value.user
                            // Saldo is compared as a string, so "10.0" and "10.00" count as
                            // different and are written; equal strings cause no state emission or
                            // save.
                            if (currentUser != null && currentUser.saldo != response.usuario.saldo) {
                                // Actualizar el saldo conservando toda la información
                                val updatedUser = currentUser.copy(saldo = response.usuario.saldo)
                                _uiState.value = _uiState.value.copy(user = updatedUser)
                                
                                // Persistir el cambio en SessionManager
                                sessionManager.updateUserBalance(response.usuario.saldo)
                            }
                        }
                    },
                    onFailure = {
                        // No se muestra el error al usuario
                    }
                )
            } catch (e: Exception) {
                // The error is logged only; state and messages stay as they were.
                Log.e("AuthViewModel", "❌ Error en refreshBalance: ${e.message}", e)
            }
        }
    }

    /**
     * Actualiza el saldo del usuario
     */
    fun updateUserBalance(newBalance: String) {
        val currentUser = _uiState.value.user
        // No-op without a user; the value is set locally without a server call, so the next
        // refresh replaces it if the server's saldo differs.
        if (currentUser != null) {
            val updatedUser = currentUser.copy(saldo = newBalance)
            _uiState.value = _uiState.value.copy(user = updatedUser)
            
            // También actualizar en el SessionManager
            sessionManager.updateUserBalance(newBalance)
        }
    }
}
