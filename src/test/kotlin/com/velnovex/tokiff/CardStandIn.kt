/*
 * Test-side HTTP helpers that call the card and backend test servers directly, bypassing the app.
 * They move cards from the seeded donor to a user and read back a user's cards and balance. Every
 * public call starts by turning the username into an id through a fetch of the whole user list.
 */
package com.velnovex.tokiff

import com.google.gson.JsonParser
import com.velnovex.tokiff.stubs.StubServers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The card stand-in seen from a test: the seeded user "donante" (id 4, many copies of every card)
 * sends cards to a test's user, and a user's copies and levels are read back.
 */
object CardStandIn {
    private const val DONOR = 4
    private val http = OkHttpClient()
    /**
     * A getter, so the base URL is read from StubServers.shared() on every use rather than fixed
     * when the object is first touched.
     */
    private val api get() = StubServers.shared().cardApiBaseUrl + "api.php"

    /**
     * A blocking request; use closes the response after the body is read, and a missing body
     * throws.
     */
    private fun get(query: String) =
        http.newCall(Request.Builder().url("$api?$query").build()).execute().use { it.body!!.string() }

    /**
     * Lists all users with id_usuario=0 and picks the first whose username matches exactly; an
     * unknown name makes first throw NoSuchElementException.
     */
    fun userId(username: String): Int =
        JsonParser.parseString(get("action=get_users&id_usuario=0")).asJsonArray
            .map { it.asJsonObject }
            .first { it["username"].asString == username }["id_usuario"].asInt

    /** The donor gives one copy of each card listed (a card listed twice gives two copies). */
    fun give(username: String, vararg cardIds: Int) {
        val to = userId(username)
        for (card in cardIds) {
            // Built with a string template; only integers go in, so nothing needs escaping.
            val body = """{"id_usuario":$DONOR,"destinatario_id":$to,"carta_id":$card}"""
                .toRequestBody("application/json".toMediaType())
            // The response is closed unread, so the effect shows only through cards() or copies().
            http.newCall(Request.Builder().url("$api?action=send_card").post(body).build()).execute().close()
        }
    }

    /** cardId to (copies, level) of the cards the user holds. */
    fun cards(username: String): Map<Int, Pair<Int, Int>> =
        JsonParser.parseString(get("action=get_my_cards&id_usuario=${userId(username)}")).asJsonArray
            .map { it.asJsonObject }
            .associate { it["id_carta"].asInt to (it["cantidad"].asInt to it["nivel_evolucion"].asInt) }

    /**
     * A card the user does not hold gives 0 rather than null.
     */
    fun copies(username: String, cardId: Int): Int = cards(username)[cardId]?.first ?: 0

    fun saldo(username: String): String {
        val url = StubServers.shared().backendBaseUrl + "api.php?action=get_user_profile&id_usuario=${userId(username)}"
        val body = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        // Read as a string, so the value keeps the formatting the server gave it.
        return JsonParser.parseString(body).asJsonObject["usuario"].asJsonObject["saldo"].asString
    }
}
