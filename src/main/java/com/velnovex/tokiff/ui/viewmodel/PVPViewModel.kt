/*
 * Wraps a duel WebSocket manager for a card-duel screen and turns its flows into screen state. It
 * also runs a 30-second round timer, plays a battle animation before each round result, and
 * manages the connection across the screen's lifecycle. The manager's game state drives most
 * behaviour: entering IN_GAME clears the selection and restarts the timer, and other states stop
 * the timer. The private-room code and host flag are kept so a host who leaves the screen can
 * rejoin the same room on return. Disconnection is delayed by five minutes after ON_STOP and
 * cancelled on ON_START.
 */
package com.velnovex.tokiff.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import com.velnovex.tokiff.data.manager.ConnectionState
import com.velnovex.tokiff.data.manager.DuelWebSocketManager
import com.velnovex.tokiff.data.manager.GameState
import com.velnovex.tokiff.data.manager.RoundResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PVPViewModel(
    application: Application,
    private val userId: Int
) : AndroidViewModel(application) {

    /**
     * The server URL comes from the "tokiff.duelUrl" system property and falls back to a fixed
     * default when it is absent. The manager owns the socket and every upstream flow read below.
     */
    private val wsManager = DuelWebSocketManager(
        serverUrl = System.getProperty("tokiff.duelUrl") ?: "wss://203.0.113.10:8080"
    )

    // Estados
    val connectionState = wsManager.connectionState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ConnectionState.DISCONNECTED
    )
    /**
     * WhileSubscribed(5000) keeps the upstream active for 5 s after the last collector leaves. The
     * collectors started in init keep gameState and privateRoomCode subscribed for the whole life
     * of the ViewModel.
     */
    val gameState = wsManager.gameState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = GameState.IDLE
    )

    val currentGame = wsManager.currentGame.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

    val errorMessage = wsManager.errorMessage.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

    val privateRoomCode = wsManager.privateRoomCode.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

    /**
     * Holds the pending delayed disconnect so that reconnecting or leaving can cancel it.
     */
    private var disconnectDelayJob: Job? = null
    /**
     * 5 × 60 × 1000 = 300000 ms, which is five minutes.
     */
    private val DISCONNECT_DELAY_MS = 5 * 60 * 1000L

    // Guardar el código de sala y si somos el host
    private var lastPrivateRoomCode: String? = null
    /**
     * Set by createPrivateRoom and whenever a room code arrives outside a game. Cleared once a
     * game starts, so a finished room is never rejoined.
     */
    private var wasHostOfPrivateRoom = false  // Indica si creamos la sala

    // Estado de UI
    private val _selectedCardId = MutableStateFlow<Int?>(null)
    /**
     * A non-null value means a card was already sent this round, and selectCard then refuses
     * further picks.
     */
    val selectedCardId: StateFlow<Int?> = _selectedCardId

    private val _showRoundResult = MutableStateFlow(false)
    val showRoundResult: StateFlow<Boolean> = _showRoundResult

    private val _showPrivateRoomDialog = MutableStateFlow(false)
    val showPrivateRoomDialog: StateFlow<Boolean> = _showPrivateRoomDialog

    // Estados para temporizador (30 segundos por ronda)
    private val _roundTimeRemaining = MutableStateFlow(30)
    val roundTimeRemaining: StateFlow<Int> = _roundTimeRemaining

    private val _showTimeWarning = MutableStateFlow(false) // <= 10 segundos
    val showTimeWarning: StateFlow<Boolean> = _showTimeWarning

    // Control de animación de batalla
    private val _showBattleAnimation = MutableStateFlow(false)
    val showBattleAnimation: StateFlow<Boolean> = _showBattleAnimation

    // Guardar resultado para mostrar después de animación
    private val _lastRoundResult = MutableStateFlow<RoundResult?>(null)
    /**
     * The result survives the animation so the dialog can read it. findQuickMatch resets it to
     * null.
     */
    val roundResult: StateFlow<RoundResult?> = _lastRoundResult

    private var timerJob: Job? = null

    init {
        // Connects as soon as the ViewModel is built, before any screen lifecycle event.
        connectToServer()

        // Observar cuando se crea sala privada
        viewModelScope.launch {
            privateRoomCode.collect { code ->
                code?.let {

                    // Codes that arrive while a game is running are not stored as rejoin targets.
                    if (gameState.value != GameState.IN_GAME) {
                        lastPrivateRoomCode = it  // Guardar el código
                        wasHostOfPrivateRoom = true  // Marcar que somos el host
                    }
                }
            }
        }

        viewModelScope.launch {
            gameState.collect { state ->

                when (state) {
                    GameState.IDLE -> {
                        _selectedCardId.value = null
                        _showRoundResult.value = false
                        stopRoundTimer()
                    }
                    // gameState is a StateFlow, so this branch runs only when the state changes
                    // into IN_GAME. Each round's timer therefore depends on the state leaving
                    // IN_GAME and coming back.
                    GameState.IN_GAME -> {
                        _selectedCardId.value = null
                        startRoundTimer()
                        // The room has been consumed by the started game, so reconnectIfNeeded
                        // must not try to join it again.
                        if (wasHostOfPrivateRoom) {
                            lastPrivateRoomCode = null
                            wasHostOfPrivateRoom = false
                        }

                        Log.d("PVPViewModel", "\u2705 Cartas listas para selecci\u00f3n")
                    }
                    GameState.WAITING_OPPONENT -> {
                        stopRoundTimer()
                        // La animación se muestra cuando llegue el roundResult
                    }
                    else -> stopRoundTimer()
                }
            }
        }

        viewModelScope.launch {
            wsManager.errorMessage.collect { error ->
                error?.let {

                    // Matches on fragments of the error text. When a card is rejected as used or
                    // invalid, the selection is cleared so the player can pick again before time
                    // runs out.
                    if (it.contains("ya fue usada") || it.contains("no v\u00e1lida")) {

                        _selectedCardId.value = null
                    }
                }
            }
        }

        viewModelScope.launch {
            // Timeline for each result: at 0 ms the animation shows, at 5000 ms it hides, and at
            // 5500 ms the result dialog opens unless the match already ended.
            wsManager.roundResult.collect { result ->
                result?.let {

                    // 1. Guardar resultado
                    _lastRoundResult.value = it

                    // 2. Duración de la animación de batalla
                    val DURACION_ANIMACION = 5000L // 5 segundos

                    // 3. Iniciar Animación
                    launch { // Lanzamos una coroutine separada
                        // Both launches are children of this collector, so it moves on to the next
                        // result at once and their delays run independently.
                        _showBattleAnimation.value = true

                        delay(DURACION_ANIMACION) // Duración de la animación completa

                        _showBattleAnimation.value = false // Oculta la animación
                    }

                    // 4. Mostrar el resultado de la ronda
                    launch { // Lanzamos otra coroutine separada
                        // Esperamos 0.5 s más que la animación
                        delay(DURACION_ANIMACION + 500) // 5 segundos + 0.5 segundos

                        // No mostrar el resultado si la partida ya terminó
                        if (gameState.value != GameState.VICTORY && gameState.value != GameState.DEFEAT) {
                            _showRoundResult.value = true
                        }
                    }
                }
            }
        }
    }

    // Auto-jugar carta si el tiempo se acaba
    private fun handleTimeUp() {
        // Without a current game there is nothing to auto-play.
        val game = currentGame.value ?: return
        if (_selectedCardId.value == null) {

            // Seleccionar automáticamente la primera carta no usada
            val availableCards = game.yourCards.filter { !game.usedCardIds.contains(it.id)  }
            if (availableCards.isNotEmpty()) {
                // The first unused card in hand order is played. For example, with cards [4, 7, 9]
                // and card 4 used, card 7 is played.
                val cardToPlay = availableCards.first()
                // Goes through selectCard so the same used-card and one-pick checks apply.
                selectCard(cardToPlay.id)
            }
        }
    }

     fun startRoundTimer() {
        // Cancels any running countdown first so two timers never write the remaining time.
        stopRoundTimer()
        _roundTimeRemaining.value = 30
        _showTimeWarning.value = false

        timerJob = viewModelScope.launch {
            // Emits 31 values from 30 to 0, one second apart, so zero is reached after about 30 s.
            for (i in 30 downTo 0) {
                _roundTimeRemaining.value = i

                // Advertencia a los 10 segundos
                if (i == 10) {
                    _showTimeWarning.value = true
                }

                // Auto-seleccionar carta cuando se acaba el tiempo
                if (i == 0 && gameState.value == GameState.IN_GAME) {
                    handleTimeUp()
                    break
                }

                delay(1000)
            }
        }
    }

     fun stopRoundTimer() {
        timerJob?.cancel()
        timerJob = null
        // Hides the warning, but the remaining time keeps its last value until the next start.
        _showTimeWarning.value = false
    }

    fun connectToServer() {
        wsManager.connect(userId)
    }

    /**
     * Disconnects immediately and drops any pending delayed disconnect so it cannot fire later.
     */
    fun disconnectFromServer() {

        disconnectDelayJob?.cancel()  // Cancelar cualquier timer anterior
        disconnectDelayJob = null

        wsManager.disconnect()
    }
    fun reconnectIfNeeded() {

        disconnectDelayJob?.cancel()
        disconnectDelayJob = null

        // When not connected, a connection is started first. A host's rejoin then waits in a
        // coroutine until the state reports CONNECTED.
        if (connectionState.value != ConnectionState.CONNECTED) {
            wsManager.connect(userId)

            if (lastPrivateRoomCode != null && wasHostOfPrivateRoom) {

                viewModelScope.launch {
                    // Suspends until connected. If that never happens, the coroutine waits until
                    // viewModelScope is cancelled.
                    connectionState.first { it == ConnectionState.CONNECTED }

                    wsManager.joinPrivateMatch(lastPrivateRoomCode!!)
                }
            }
        } else {
            if (lastPrivateRoomCode != null && wasHostOfPrivateRoom) {
                // Rejoins only from IDLE so a match already in progress is not disturbed.
                if (gameState.value == GameState.IDLE) {
                    val roomCodeToJoin = lastPrivateRoomCode!!
                    wsManager.joinPrivateMatch(roomCodeToJoin)
                }
            }
        }
    }

    /**
     * Replaces any earlier pending disconnect, so repeated ON_STOP events restart the five-minute
     * wait.
     */
    fun scheduleDisconnectAfterDelay() {

        disconnectDelayJob?.cancel()

        disconnectDelayJob = viewModelScope.launch {
            delay(DISCONNECT_DELAY_MS)

            // Skips the call if the connection has already dropped.
            if (connectionState.value == ConnectionState.CONNECTED) {
                wsManager.disconnect()
            }
        }
    }

    fun cancelScheduledDisconnect() {
        disconnectDelayJob?.cancel()
        disconnectDelayJob = null
    }

    fun findQuickMatch() {


        // Clears what the previous match left behind so a stale result or animation does not
        // appear in the new match.
        _lastRoundResult.value = null
        _selectedCardId.value = null
        _showBattleAnimation.value = false
        _showRoundResult.value = false

        wsManager.findQuickMatch()
    }

    fun cancelSearch() {
        wsManager.cancelMatchmaking()
    }

    fun createPrivateRoom() {

        wsManager.createPrivateMatch()

        _showPrivateRoomDialog.value = true
        // Marks the host before the room code arrives from the manager.
        wasHostOfPrivateRoom = true
    }

    fun joinPrivateRoom(code: String) {

        wsManager.joinPrivateMatch(code)
    }


    fun closePrivateRoomDialog() {
        _showPrivateRoomDialog.value = false
    }

    fun closeBattleAnimation() {
        _showBattleAnimation.value = false
    }

    fun closeRoundResult() {
        _showRoundResult.value = false
    }

    fun selectCard(cardId: Int) {




        val currentGameData = currentGame.value
        // Used cards are rejected with an error through the manager. That message contains "ya fue
        // usada", which the error collector treats as a reason to clear the selection.
        if (currentGameData != null && currentGameData.usedCardIds.contains(cardId)) {

            viewModelScope.launch {
                wsManager.setError("Esta carta ya fue usada. Selecciona otra.")
            }
            return
        }

        // Only one card per round is allowed while a game exists. With no current game, the pick
        // is stored and sent without this check.
        if (currentGameData != null && _selectedCardId.value != null) {
            return
        }

        _selectedCardId.value = cardId
        wsManager.selectCard(cardId)
    }

    fun chooseReward(cardId: Int) {
        // The reward call needs the game id, so nothing is sent without a current game.
        currentGame.value?.let { game ->
            wsManager.chooseReward(game.gameId, cardId)
        }
    }

    fun abandonGame() {
        wsManager.abandonGame()
    }

    fun backToMenu() {
        wsManager.resetGame()
    }

    fun clearError() {
        wsManager.clearError()
    }

    // Borra el error tras 3 segundos si sigue siendo el mismo
    suspend fun clearErrorAfterDelay(message: String) {
        delay(3000)
        // The comparison keeps a newer error from being cleared by an older message's timer. For
        // example, if error A is replaced by B within 3 s, A's timer leaves B shown.
        if (wsManager.errorMessage.value == message) clearError()
    }

    // Al volver a la pantalla se reconecta; al salir se programa la desconexión
    fun lifecycleObserver() = LifecycleEventObserver { _, event ->
        when (event) {
            // ON_START cancels a pending disconnect and reconnects. ON_STOP starts the five-minute
            // countdown.
            Lifecycle.Event.ON_START -> reconnectIfNeeded()
            Lifecycle.Event.ON_STOP -> scheduleDisconnectAfterDelay()
            else -> {}
        }
    }

    fun disconnect() {
        wsManager.disconnect()
    }


    override fun onCleared() {
        super.onCleared()
        // Stops the timer, then disconnects immediately rather than waiting for the delayed
        // disconnect.
        stopRoundTimer()
        disconnect()
    }

}
