/*
 * Compose tests of card duels on the PvP tab, with the second player played by the test over a
 * WebSocket to the duel test server. DuelPlayer registers through the backend's HTTP API,
 * authenticates on the socket and queues every incoming JSON message, so the test can block on the
 * next message of a given type. The app's moves are taps and the rival's are messages, and
 * outcomes are checked on both sides. This class's own waitUntil and waitForText step the main
 * looper and the Compose clock together, so timers such as the turn limit run out without real
 * waiting.
 */
package com.velnovex.tokiff

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import java.net.Socket
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Card duels on main/pvp against a second registered player who speaks the duel protocol from the
 * test. Both players start with the new-user cards Soldado (30), Francotirador (55), Chispa (35).
 * A taller screen (height only: a width qualifier freezes dialogs with text fields under
 * Robolectric) keeps the result dialogs on screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h891dp")
class PvpDuelTest {
    @get:Rule(order = 0)
    val servers = standIns()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun privateRoomGameIsPlayedToTheEndWithResultAndRankChange() {
        // The app creates the room and so is player 1; the returned guest has already joined and
        // the app shows its hand.
        val guest = privateGame("pvphost", "pvpguest")

        // Round 1: Francotirador (55) beats Chispa (35)
        guest.select(5)
        compose.onNodeWithText("Francotirador").performClick()
        // Blocks until the server reports the round; the app's result dialog is then awaited.
        guest.next("round_result")
        waitForText("RONDA 1")
        compose.onNodeWithText("CONTINUAR").performClick()
        // The guest waits for the server to open round 2 after the app has continued.
        guest.next("next_round")

        // Round 2: Chispa (35) beats Soldado (30), the second round won ends the game
        waitForText("Chispa")
        guest.select(1)
        compose.onNodeWithText("Chispa").performClick()
        // From the guest's side, losing two rounds gives defeat.
        assertEquals("defeat", guest.next("game_ended").getString("result"))
        waitForText("VICTORIA")
        waitForText("Elige tu recompensa")
        // Waits until no dialog remains before picking the reward.
        waitUntil { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() } // last battle animation

        // The winner takes a card of the loser; then the rank change shows (0 -> 25 points)
        compose.onNodeWithText("Soldado", substring = true).performClick()
        // A longer timeout, because the rank change shows only after the reward step has finished.
        waitForText("Total: 25 puntos", timeoutMillis = 30_000)
        waitForText("Continuar")
        compose.onNodeWithText("Continuar").performClick()
        waitForText("CREAR SALA PRIVADA")
    }

    @Test
    fun playerTwoJoiningByCodeSeesTheRoundFromItsOwnSide() {
        compose.registerAndLogin("pvpjoiner")
        compose.openTab("main/pvp")
        val host = DuelPlayer("pvproomhost")
        // Here the rival creates the room and reads its code from the server's answer, so the app
        // joins as player 2.
        host.send("type" to "create_private_match")
        val code = host.next("private_room_created").getString("code")
        joinRoom(code)
        host.next("game_started")
        waitForText("Francotirador")

        // The host (player 1) plays Soldado (30), the app (player 2) Francotirador (55)
        host.select(1)
        compose.onNodeWithText("Francotirador").performClick()
        waitForText("RONDA 1")
        // Collects the texts of all dialog nodes in tree order; each label's value is taken as the
        // next text after it.
        val texts = compose.onAllNodes(hasText { true } and hasAnyAncestor(isDialog())).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].first().text }
        // Under Tu carta the app shows its own card, not player 1's Soldado.
        assertEquals("Francotirador", texts[texts.indexOf("Tu carta") + 1])
        // After TÚ comes the app's score: it won the round with 55 against 30.
        assertEquals("1", texts[texts.indexOf("TÚ") + 1])
    }

    @Test
    fun whenTheTurnTimeRunsOutTheFirstUnusedCardIsPlayed() {
        val guest = privateGame("pvpslow", "pvpslowrival")

        guest.select(5)
        // The app never taps. Each step moves both clocks 100 ms, so the app's turn runs out after
        // about 300 steps.
        waitUntil(timeoutMillis = 30_000) { guest.has("round_result") } // 30 s turn on the app's clock
        val result = guest.next("round_result")
        // player1 is the app, the room's creator; its forced card is Soldado, id 1.
        assertEquals(1, result.getJSONObject("player1").getJSONObject("card").getInt("id_carta")) // Soldado
    }

    @Test
    fun quickMatchSearchCanBeCancelledAndThenFindsTheRival() {
        compose.registerAndLogin("pvpquick")
        compose.openTab("main/pvp")
        waitForText("PARTIDA R")
        compose.onNodeWithText("PARTIDA R", substring = true).performClick()
        waitForText("BUSCANDO OPONENTE")
        // Cancel returns to the menu and its quick-match button.
        compose.onNodeWithText("Cancelar").performClick()
        waitForText("PARTIDA R")

        compose.onNodeWithText("PARTIDA R", substring = true).performClick()
        waitForText("BUSCANDO OPONENTE")
        val guest = DuelPlayer("pvpquickfoe")
        // The rival's search is paired with the app's, which is already waiting.
        guest.send("type" to "find_quick_match")
        // The rival's game_started names the app's user as its opponent.
        assertEquals("pvpquick", guest.next("game_started").getJSONObject("opponent").getString("username"))
        waitForText("Francotirador")
    }

    @Test
    fun abandoningEndsTheGameForBoth() {
        val guest = privateGame("pvpquit", "pvpquitrival")

        // The icon opens a confirmation dialog, whose Abandonar button ends the game.
        compose.onNodeWithContentDescription("Abandonar").performClick()
        waitForText("Abandonar partida")
        compose.onNodeWithText("Abandonar").performClick()
        waitForText("CREAR SALA PRIVADA")

        // The rival wins, and the message marks the game as abandoned.
        val end = guest.next("game_ended")
        assertEquals("victory", end.getString("result"))
        assertTrue(end.getBoolean("abandoned"))
    }

    @Test
    fun opponentAbandoningGivesTheVictoryAndTheReward() {
        val guest = privateGame("pvpstay", "pvpstayrival")

        // The rival quits mid-game, and the app still reaches the victory and reward screens.
        guest.send("type" to "abandon_game")
        waitForText("VICTORIA")
        waitForText("Elige tu recompensa")
    }

    @Test
    fun joiningAnUnknownRoomShowsTheErrorUntilItClears() {
        compose.registerAndLogin("pvpjoin")
        compose.openTab("main/pvp")
        // A code that no room was created with.
        joinRoom("zzzzzz")
        waitForText("Sala no encontrada")
        // The error clears by itself; the wait fails if it is still there at the timeout.
        waitUntil { compose.onAllNodes(hasText("Sala no encontrada")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aCardPlayedAfterTheConnectionDroppedReportsThatNothingWasSent() {
        privateGame("pvpdrop", "pvpdroprival")

        // The app shows its error text for the drop; a tap after that finds no open connection.
        dropDuelConnections()
        waitForText("Ha ocurrido un error.")
        compose.onNodeWithText("Francotirador").performClick()
        waitForText("No conectado al servidor")
    }

    /** Closes every connection to the duel stand-in, as a dropped network would. */
    private fun dropDuelConnections() =
        (MockWebServer::class.java.getDeclaredField("openClientSockets").apply { isAccessible = true }
            .get(standIn("duel")) as Set<*>).forEach { (it as Socket).close() }

    /** Logs the app's user in, opens the PvP tab and returns the new rival, who has joined the app's room. */
    private fun privateGame(username: String, rival: String): DuelPlayer {
        compose.registerAndLogin(username)
        compose.openTab("main/pvp")
        // createRoom reads the code from the app's dialog; join sends it as the rival and then
        // starts the game on the app's side.
        return DuelPlayer(rival).apply { join(createRoom()) }
    }

    /** Creates a private room from the menu and returns the 6-character code it shows. */
    private fun createRoom(): String {
        waitForText("CREAR SALA PRIVADA")
        compose.onNodeWithText("CREAR SALA PRIVADA", substring = true).performClick()
        waitForText("Comparte este c")
        // The first text inside a dialog made of exactly six uppercase letters or digits is taken
        // as the code.
        return compose.onAllNodes(hasText(Regex("[A-Z0-9]{6}")) and hasAnyAncestor(isDialog())).fetchSemanticsNodes()
            .first().config[SemanticsProperties.Text].first().text
    }

    /** Enters a room's code in the menu's "UNIRSE A SALA" dialog. */
    private fun joinRoom(code: String) {
        waitForText("UNIRSE A SALA")
        compose.onNodeWithText("UNIRSE A SALA", substring = true).performClick()
        // The dialog's only text field; onNode fails if there are several.
        compose.onNode(hasSetTextAction()).performTextInput(code)
        compose.onNodeWithText("ENTRAR").performClick()
    }

    /** Runs the app's clocks (main looper and compose) in 100 ms steps until the condition holds. */
    private fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) =
        compose.waitUntil(timeoutMillis) {
            // Runs the main-looper tasks that fall due in the next 100 ms of Robolectric's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Compose's test clock runs apart from the looper, so it is moved by the same amount.
            compose.mainClock.advanceTimeBy(100)
            condition()
        }

    private fun waitForText(text: String, timeoutMillis: Long = 15_000) =
        waitUntil(timeoutMillis) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * A substring match; as a member, this overload is chosen over Compose's imported hasText,
     * which matches whole text by default.
     */
    private fun hasText(text: String) = hasText { it.contains(text) }

    /**
     * The whole text must match the pattern.
     */
    private fun hasText(regex: Regex) = hasText { it.matches(regex) }

    private fun hasText(test: (String) -> Boolean) = SemanticsMatcher("text") { node ->
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { test(it.text) } == true
    }

    /**
     * The second player: registered on the backend stand-in, then connected to the duel server.
     * join() enters the app's room and, once the game has started, closes the room dialog.
     */
    private inner class DuelPlayer(username: String) : WebSocketListener() {
        private val http = OkHttpClient()
        /**
         * Filled on OkHttp's listener thread and drained by the test thread, which is why it is a
         * blocking queue.
         */
        private val inbox = LinkedBlockingQueue<JSONObject>()
        private val socket: WebSocket

        init {
            // Registered with clave123 through the backend's form API; the new id comes from the
            // usuario object in the answer.
            val form = FormBody.Builder().add("username", username).add("clave", "clave123").build()
            val url = System.getProperty("tokiff.backendUrl") + "api.php?action=register"
            val response = http.newCall(Request.Builder().url(url).post(form).build()).execute()
            val userId = JSONObject(response.body!!.string()).getJSONObject("usuario").getInt("id_usuario")
            // The socket opens with this object as its listener, so messages start landing in
            // inbox.
            socket = http.newWebSocket(Request.Builder().url(System.getProperty("tokiff.duelUrl")!!).build(), this)
            send("type" to "authenticate", "userId" to userId)
            // Blocks until the server confirms, so later sends run as an authenticated player.
            next("authenticated")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Every frame is parsed as one JSON object and kept in arrival order.
            inbox.add(JSONObject(text))
        }

        fun send(vararg fields: Pair<String, Any>) {
            // The pairs become the fields of one JSON object, for example type and cardId.
            socket.send(JSONObject(fields.toMap()).toString())
        }

        /** Whether a message of this type has come (it stays to be read by next). */
        fun has(type: String) = inbox.any { it.getString("type") == type }

        /** The next message of this type, skipping others. */
        fun next(type: String): JSONObject {
            // Messages of other types are dropped for good, not put back.
            while (true) {
                // Each poll waits up to 15 s; if none comes, an AssertionError names the type that
                // was awaited.
                val message = inbox.poll(15, TimeUnit.SECONDS) ?: throw AssertionError("no $type")
                if (message.getString("type") == type) return message
            }
        }

        fun join(code: String) {
            // Sent as the rival, with the code read from the app's dialog.
            send("type" to "join_private_match", "code" to code)
            next("game_started")
            // Dismisses the app's room dialog so its hand can be reached.
            compose.onNodeWithText("COMENZAR PARTIDA").performClick()
            // The app's hand is showing once Francotirador appears.
            waitForText("Francotirador")
        }

        /**
         * Card ids as these tests use them: 1 is Soldado, 5 is Chispa.
         */
        fun select(cardId: Int) = send("type" to "select_card", "cardId" to cardId)
    }
}
