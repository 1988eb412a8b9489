/*
 * Keeps one OkHttp WebSocket open to a duel game server and exposes the match as observable flows.
 * Public commands such as connect, findQuickMatch, selectCard and abandonGame build a JSON object
 * with a "type" field and push it through send, often changing gameState locally at the same time.
 * Server replies arrive on the listener, are moved onto the main thread and handled by
 * handleMessage, which parses them and updates connectionState, gameState, currentGame,
 * roundResult, errorMessage and privateRoomCode. connect has to open the socket before any command
 * can go out. A match moves from IDLE to SEARCHING, IN_GAME and WAITING_OPPONENT, ends in VICTORY
 * or DEFEAT, and stays there until resetGame or disconnect returns it to IDLE.
 */
package com.velnovex.tokiff.data.manager

import android.util.Log
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

class DuelWebSocketManager(
    private val serverUrl: String
) {
    /**
     * Set by connect and cleared only by disconnect. After onFailure or onClosed the dead instance
     * stays here, and connect replaces it once the state is DISCONNECTED again.
     */
    private var webSocket: WebSocket? = null
    /**
     * OkHttp sends a ping every 30 seconds. A missing pong fails the socket, which reaches
     * onFailure and marks the connection DISCONNECTED.
     */
    private val client = OkHttpClient.Builder()
        .pingInterval(30, TimeUnit.SECONDS)
        .build()

    /**
     * The SupervisorJob keeps the scope alive if one message coroutine fails. Dispatchers.Main
     * runs every handleMessage call on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Estados
    private val _connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    val connectionState: StateFlow<ConnectionState> = _connectionState

    private val _gameState = MutableStateFlow(GameState.IDLE)
    val gameState: StateFlow<GameState> = _gameState

    private val _currentGame = MutableStateFlow<GameData?>(null)
    val currentGame: StateFlow<GameData?> = _currentGame

    /**
     * Has no replay or buffer, so emit suspends until current collectors take the value. A result
     * emitted while nobody collects is lost, so the screen must already be collecting when a round
     * ends.
     */
    private val _roundResult = MutableSharedFlow<RoundResult>()
    val roundResult: SharedFlow<RoundResult> = _roundResult

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage

    /**
     * Filled by private_room_created and private_room_rejoined. Only resetGame clears it;
     * disconnect leaves it as it is.
     */
    private val _privateRoomCode = MutableStateFlow<String?>(null)
    val privateRoomCode: StateFlow<String?> = _privateRoomCode

    fun connect(userId: Int) {
        // A second call while CONNECTING or CONNECTED does nothing, so only one socket is opened
        // at a time.
        if (_connectionState.value != ConnectionState.DISCONNECTED) return

        _connectionState.value = ConnectionState.CONNECTING

        val request = Request.Builder()
            .url(serverUrl)
            .build()

        // OkHttp calls these methods on its own thread. StateFlow values can be set from any
        // thread, while message handling is moved to the main thread through scope.
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                _connectionState.value = ConnectionState.CONNECTED
                // Sent from onOpen, so authentication is always the first frame on a new socket.
                // The server's "authenticated" reply changes nothing.
                authenticate(userId)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // Each message gets its own coroutine, and the main thread starts them in arrival
                // order. A handler that suspends, such as emit in round_result or delay in
                // next_round, lets later messages run before it finishes.
                scope.launch { handleMessage(text) }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                _connectionState.value = ConnectionState.DISCONNECTED
                // gameState and currentGame are left untouched here, unlike in onClosed.
                _errorMessage.value = t.message ?: "Error de conexión"
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                _connectionState.value = ConnectionState.DISCONNECTED
                _gameState.value = GameState.IDLE
            }
        })
    }

    private fun authenticate(userId: Int) {
        val json = JSONObject().apply {
            put("type", "authenticate")
            put("userId", userId)
        }
        send(json)
    }

    fun findQuickMatch() {
        val json = JSONObject().apply {
            put("type", "find_quick_match")
        }
        send(json)
        // SEARCHING is set whether or not send succeeded. The server's matchmaking_started reply
        // sets the same state again.
        _gameState.value = GameState.SEARCHING
    }

    /**
     * Changes no local state; the room code comes back later in a private_room_created message.
     */
    fun createPrivateMatch() {
        val json = JSONObject().apply {
            put("type", "create_private_match")
        }
        send(json)
    }

    fun joinPrivateMatch(code: String) {
        val json = JSONObject().apply {
            put("type", "join_private_match")
            put("code", code)
        }
        send(json)
        // Becomes SEARCHING right away, and game_started later moves the state to IN_GAME.
        _gameState.value = GameState.SEARCHING
    }

    fun cancelMatchmaking() {
        val json = JSONObject().apply {
            put("type", "cancel_matchmaking")
        }
        send(json)
        // Drops to IDLE without waiting for the server's matchmaking_cancelled, which sets IDLE
        // again.
        _gameState.value = GameState.IDLE
    }

    /**
     * The state does not change here. Only the server's card_selected confirmation moves it to
     * WAITING_OPPONENT.
     */
    fun selectCard(cardId: Int) {
        val json = JSONObject().apply {
            put("type", "select_card")
            put("cardId", cardId)
        }
        send(json)
    }

    fun chooseReward(gameId: Int, cardId: Int) {
        val json = JSONObject().apply {
            put("type", "choose_reward")
            put("gameId", gameId)
            put("cardId", cardId)
        }
        send(json)
    }

    fun abandonGame() {
        val json = JSONObject().apply {
            put("type", "abandon_game")
        }
        send(json)
        // The player is marked IDLE at once, but currentGame keeps the old match until resetGame
        // or disconnect.
        _gameState.value = GameState.IDLE
    }

    /**
     * A text that isn't valid JSON, lacks "type" or is missing a field a parser requires lands in
     * the catch. The catch shows a generic message and keeps every state unchanged. Types not
     * listed here fall through and are ignored.
     */
    private suspend fun handleMessage(message: String) {
        try {
            val json = JSONObject(message)
            val type = json.getString("type")

            when (type) {
                "authenticated" -> {
                }

                "error" -> {
                    val errorMessage = json.optString("message", "Error desconocido")
                    val errorCode = json.optInt("code", 0)

                    // Codes 103 and 104 get fixed local texts in place of the server's message.
                    // Any other code, including a missing one that reads as 0, shows the server's
                    // text or the default.
                    when (errorCode) {
                        103 -> {
                            _errorMessage.value = "Esta carta ya fue usada. Selecciona otra carta."
                        }
                        104 -> {
                            _errorMessage.value = "Carta no válida. Selecciona otra carta."
                        }
                        else -> {
                            _errorMessage.value = errorMessage
                        }
                    }
                }

                "matchmaking_started" -> {
                    _gameState.value = GameState.SEARCHING
                }

                "private_room_created" -> {
                    val code = json.getString("code")
                    _privateRoomCode.value = code
                }

                "matchmaking_cancelled" -> {
                    _gameState.value = GameState.IDLE
                }

                "game_started" -> {
                    val gameData = parseGameStartData(json)

                    // A StateFlow skips a value equal to its current one. Passing through null
                    // makes the new game a distinct assignment even if it equals the old data,
                    // though a slow collector may never see the null.
                    _currentGame.value = null  // Forzar limpieza
                    _currentGame.value = gameData  // Asignar nuevo
                    _gameState.value = GameState.IN_GAME
                }

                // Confirmación de la carta propia: se pasa a esperar al rival
                "card_selected" -> {
                    // Once the match is won or lost, late confirmations are dropped so the end
                    // state is not replaced.
                    if (_gameState.value == GameState.VICTORY || _gameState.value == GameState.DEFEAT) {
                        Log.w(TAG, "⚠️ Mensaje 'card_selected' ignorado - Juego ya terminó (${_gameState.value})")
                        return
                    }

                    // Only IN_GAME with a game present moves to WAITING_OPPONENT. A repeated
                    // confirmation while already WAITING_OPPONENT is logged and ignored.
                    if (_currentGame.value != null && _gameState.value == GameState.IN_GAME) {
                        _gameState.value = GameState.WAITING_OPPONENT
                    } else {
                        Log.w(
                            TAG,
                            "⚠️ Mensaje 'card_selected' ignorado - Estado: ${_gameState.value}, Juego: ${_currentGame.value != null}"
                        )
                    }
                }

                "opponent_selected" -> {
                    if (_gameState.value == GameState.VICTORY || _gameState.value == GameState.DEFEAT) {
                        return
                    }
                }

                "round_result" -> {
                    val result = parseRoundResult(json)

                    // The result is emitted before the end-of-game check, so the last round can
                    // still be shown when game_ended arrived first.
                    _roundResult.emit(result)

                    if (_gameState.value == GameState.VICTORY ||
                        _gameState.value == GameState.DEFEAT) {
                        Log.d(TAG, "✅ Mostrando animación de última ronda antes de finalizar")
                        // In that case currentGame keeps its previous round and score values.
                        return
                    }

                    // The server's numbers replace the local ones. For example, round 3 with score
                    // 2 to 1 leaves currentRound 3, player1RoundsWon 2 and player2RoundsWon 1, and
                    // the player IDs are also overwritten, possibly with -1.
                    _currentGame.value?.let { currentGame ->
                        val updatedGame = currentGame.copy(
                            currentRound = result.round,
                            player1RoundsWon = result.scorePlayer1,
                            player2RoundsWon = result.scorePlayer2,
                            player1Id = result.player1Id,
                            player2Id = result.player2Id
                        )
                        _currentGame.value = updatedGame
                        Log.d(TAG, "⭐ IDs actualizados - player1Id: ${result.player1Id}, player2Id: ${result.player2Id}")
                    }
                }

                "next_round" -> {
                    if (_gameState.value == GameState.VICTORY ||
                        _gameState.value == GameState.DEFEAT) {
                        return
                    }

                    val round = json.getInt("round")
                    val usedCardIds = mutableListOf<Int>()

                    // The list is replaced, not merged. A message without usedCardIds clears it to
                    // empty; [5, 9] leaves exactly those two IDs.
                    if (json.has("usedCardIds")) {
                        val usedArray = json.getJSONArray("usedCardIds")
                        for (i in 0 until usedArray.length()) {
                            usedCardIds.add(usedArray.getInt(i))
                        }
                    }

                    _currentGame.value?.let { game ->
                        val updatedGame = game.copy(
                            usedCardIds = usedCardIds,      // ⭐ LISTA ACTUALIZADA
                            currentRound = round
                        )
                        _currentGame.value = updatedGame
                    }

                    // currentGame gets the new round before the pause, and gameState returns to
                    // IN_GAME only after it.
                    delay(50)  // Pequeña pausa

                    _gameState.value = GameState.IN_GAME
                }

                "timeout_result" -> {
                    val reason = json.getString("reason")
                    val message = json.getString("message")

                    // The outcome depends only on whether the message text contains "Victoria";
                    // any other text counts as a defeat. The reason text is then shown through
                    // errorMessage.
                    if (message.contains("Victoria")) {
                        _gameState.value = GameState.VICTORY
                    } else {
                        _gameState.value = GameState.DEFEAT
                    }

                    _errorMessage.value = reason
                }

                "opponent_rank_updated" -> {
                    val newRankName = json.optString("rankName", "Bronce")
                    // The icon becomes null when the key is absent or holds JSON null. The other
                    // fields fall back to the same defaults that parseGameStartData uses.
                    val newRankIcon = if (json.has("rankIcon") && !json.isNull("rankIcon"))
                        json.getString("rankIcon") else null
                    val newRankColor = json.optString("rankColor", "#CD7F32")
                    val newPoints = json.optInt("points", 0)

                    _currentGame.value?.let { game ->
                        _currentGame.value = game.copy(
                            opponentNombreRango = newRankName,
                            opponentIconoRango = newRankIcon,
                            opponentColorRango = newRankColor,
                            opponentPuntosRanking = newPoints
                        )
                    }
                }

                "game_ended" -> {
                    val gameEndData = parseGameEndData(json)

                    // Any result other than "victory" counts as a defeat. Only the winner's
                    // currentGame gets loserCards; a losing player keeps the game unchanged.
                    if (gameEndData.result == "victory") {
                        _gameState.value = GameState.VICTORY

                        // ⭐ ACTUALIZAR el juego para incluir las cartas del perdedor
                        _currentGame.value?.let { game ->
                            _currentGame.value = game.copy(
                                loserCards = gameEndData.loserCards  // Guardar en GameData
                            )
                        }
                    } else {
                        _gameState.value = GameState.DEFEAT
                    }
                }

                // Reingreso a sala privada
                "private_room_rejoined" -> {
                    val code = json.getString("code")
                    _privateRoomCode.value = code
                }
            }
        } catch (e: Exception) {
            _errorMessage.value = "Error procesando respuesta del servidor"
        }
    }

    /**
     * gameId, opponent.id, opponent.username, yourCards, currentRound and totalRounds are
     * required, and missing one throws into the handler's catch. Rank fields and round counts fall
     * back to defaults, and missing player IDs become -1.
     */
    private fun parseGameStartData(json: JSONObject): GameData {
        val opponentJson = json.getJSONObject("opponent")
        val cardsArray = json.getJSONArray("yourCards")

        val yourCards = mutableListOf<DuelCard>()
        for (i in 0 until cardsArray.length()) {
            val cardJson = cardsArray.getJSONObject(i)
            val card = parseDuelCard(cardJson)
            yourCards.add(card)
        }

        // Inicializar lista de cartas usadas si existe
        val usedCardIds = mutableListOf<Int>()
        if (json.has("usedCardIds")) {
            val usedArray = json.getJSONArray("usedCardIds")
            for (i in 0 until usedArray.length()) {
                usedCardIds.add(usedArray.getInt(i))
            }
        }

        val iconoRango = if (opponentJson.has("iconoRango") && !opponentJson.isNull("iconoRango"))
            opponentJson.getString("iconoRango") else null

        return GameData(
            gameId = json.getInt("gameId"),
            opponentId = opponentJson.getInt("id"),
            opponentName = opponentJson.getString("username"),
            opponentPuntosRanking = opponentJson.optInt("puntosRanking", 0),
            opponentNombreRango = opponentJson.optString("nombreRango", "Bronce"),
            opponentIconoRango = iconoRango,
            opponentColorRango = opponentJson.optString("colorRango", "#CD7F32"),
            yourCards = yourCards,
            usedCardIds = usedCardIds,
            currentRound = json.getInt("currentRound"),
            totalRounds = json.getInt("totalRounds"),
            player1RoundsWon = json.optInt("player1RoundsWon", 0),
            player2RoundsWon = json.optInt("player2RoundsWon", 0),
            player1Id = json.optInt("player1Id", -1),
            player2Id = json.optInt("player2Id", -1)
        )
    }

    // Función auxiliar para parsear cartas
    private fun parseDuelCard(cardJson: JSONObject): DuelCard {
        val imageUrl = cardJson.optString("imagen_url", "")
        // A card without an evolution image uses its base image URL for both.
        val imageEvolutionUrl = cardJson.optString("imagen_evolucion_url", imageUrl)

        return DuelCard(
            id = cardJson.getInt("id_carta"),
            nombre = cardJson.getString("nombre"),
            rango = cardJson.optString("rango", "Común"),
            imagenUrl = imageUrl,
            imagenEvolucionUrl = imageEvolutionUrl,
            nivelEvolucion = cardJson.optInt("nivel_evolucion", 0),
            poder = cardJson.getDouble("poder"),
            descripcion = cardJson.optString("descripcion", "")
        )
    }

    // parseGameEndData con cartas completas
    private fun parseGameEndData(json: JSONObject): GameEndData {
        // Without a loserCards key the list stays empty. result, winnerId, loserId, abandoned and
        // message are required, so if any is missing the game_ended message changes no state.
        val loserCards = mutableListOf<DuelCard>()

        if (json.has("loserCards")) {
            val cardsArray = json.getJSONArray("loserCards")
            for (i in 0 until cardsArray.length()) {
                val cardJson = cardsArray.getJSONObject(i)
                val card = parseDuelCard(cardJson)
                loserCards.add(card)
            }
        }

        return GameEndData(
            result = json.getString("result"),
            winnerId = json.getInt("winnerId"),
            loserId = json.getInt("loserId"),
            abandoned = json.getBoolean("abandoned"),
            loserCards = loserCards,
            message = json.getString("message")
        )
    }

    private fun parseRoundResult(json: JSONObject): RoundResult {
        val player1Json = json.getJSONObject("player1")
        val player2Json = json.getJSONObject("player2")
        val scoreJson = json.getJSONObject("score")

        // Missing IDs become -1 here, and round_result copies them into currentGame as they are.
        val player1Id = json.optInt("player1Id", -1)
        val player2Id = json.optInt("player2Id", -1)

        return RoundResult(
            round = json.getInt("round"),
            player1Id = player1Id,
            player2Id = player2Id,
            player1Card = parseDuelCard(player1Json.getJSONObject("card")),
            player2Card = parseDuelCard(player2Json.getJSONObject("card")),
            player1Power = player1Json.getDouble("power"),
            player2Power = player2Json.getDouble("power"),
            winnerId = json.getInt("winnerId"),
            scorePlayer1 = scoreJson.getInt("player1"),
            scorePlayer2 = scoreJson.getInt("player2")
        )
    }

    private fun send(json: JSONObject) {
        // send() answers false once the socket has failed or closed, as well as with no socket.
        if (webSocket?.send(json.toString()) != true) {
            _errorMessage.value = "No conectado al servidor"
        }
    }

    fun disconnect() {
        // 1000 is the WebSocket normal-closure code. Nulling the reference makes later commands
        // report that there is no connection.
        webSocket?.close(1000, "Usuario cerró la conexión")
        webSocket = null
        // The state is reset at once rather than waiting for onClosed, which sets DISCONNECTED and
        // IDLE again if it fires.
        _connectionState.value = ConnectionState.DISCONNECTED
        _gameState.value = GameState.IDLE
        _currentGame.value = null
    }

    /**
     * Clears match data but keeps the socket, so another match can be searched for without
     * reconnecting.
     */
    fun resetGame() {
        _gameState.value = GameState.IDLE
        _currentGame.value = null
        _privateRoomCode.value = null
    }

    fun clearError() {
        _errorMessage.value = null
    }

    fun setError(message: String) {
        // Lets callers show their own text through the same flow that server errors use;
        // clearError empties it again.
        _errorMessage.value = message
    }

    companion object {
        private const val TAG = "DuelWebSocket"
    }
}
