/*
 * Wraps the Retrofit services held by ApiClient in suspend functions that each return a Result.
 * Every public method passes its own name and a request lambda to the private call helper, which
 * applies the same success rule to all of them. Login, profile, products and orders go to the
 * TokiFF service, while seasons, cards, other users, prizes and evolutions go to the card service.
 * A per-season catalog cache and its lifetime are declared as internal state, but no method in
 * this class reads them.
 */
package com.velnovex.tokiff.data.repository

import com.velnovex.tokiff.data.api.ApiClient
import com.velnovex.tokiff.data.model.AuthResponse
import com.velnovex.tokiff.data.model.Card
import com.velnovex.tokiff.data.model.EvolutionCard
import com.velnovex.tokiff.data.model.OrdersResponse
import com.velnovex.tokiff.data.model.OtherUser
import com.velnovex.tokiff.data.model.ProductsResponse
import com.velnovex.tokiff.data.model.PurchaseResponse
import com.velnovex.tokiff.data.model.Season
import com.velnovex.tokiff.data.model.UserCard
import com.velnovex.tokiff.data.model.VerifyPrizeResponse
import retrofit2.Response

/**
 * Repositorio de la app: llama a las APIs de TokiFF, de cartas y de Free Fire, y envuelve cada
 * respuesta en un Result.
 */
class TokiFFRepository {
    /**
     * The service instances are read from ApiClient once, when the repository is built.
     */
    internal val tokiffApi = ApiClient.tokiffApiService
    internal val cardApi = ApiClient.cardApiService
    internal val freeFireApi = ApiClient.freeFireApiService

    // Catálogo de cartas por temporada: (momento de la carga, cartas)
    internal val catalogCache = mutableMapOf<String, Pair<Long, List<Card>>>()
    /**
     * The cache lifetime in milliseconds: 60_000 is one minute.
     */
    internal val CACHE_DURATION = 60_000L

    suspend fun login(username: String, password: String): Result<AuthResponse> =
        call("login") { tokiffApi.login(username = username, password = password) }

    suspend fun register(username: String, password: String): Result<AuthResponse> =
        call("register") { tokiffApi.register(username = username, password = password) }

    suspend fun getUserProfile(userId: Int): Result<AuthResponse> =
        call("getUserProfile") { tokiffApi.getUserProfile(userId = userId) }

    suspend fun getProducts(): Result<ProductsResponse> =
        call("getProducts") { tokiffApi.getProducts() }

    suspend fun purchaseProduct(userId: Int, productId: Int, playerId: String): Result<PurchaseResponse> =
        call("purchaseProduct") { tokiffApi.purchaseProduct(userId = userId, productId = productId, playerId = playerId) }

    suspend fun getOrders(userId: Int): Result<OrdersResponse> =
        call("getOrders") { tokiffApi.getOrders(userId = userId) }

    suspend fun getSeasons(): Result<List<Season>> =
        call("getSeasons") { cardApi.getSeasons() }

    suspend fun getMyCards(userId: Int): Result<List<UserCard>> =
        call("getMyCards") { cardApi.getMyCards(userId = userId) }

    suspend fun getOtherUsers(userId: Int): Result<List<OtherUser>> =
        call("getOtherUsers") { cardApi.getOtherUsers(userId = userId) }

    suspend fun verifyPrize(userId: Int, seasonId: String): Result<VerifyPrizeResponse> =
        call("verifyPrize") { cardApi.verifyPrize(userId = userId, seasonId = seasonId) }

    suspend fun verifyEvolutions(userId: Int): Result<List<EvolutionCard>> =
        call("verifyEvolutions") { cardApi.verifyEvolutions(userId = userId) }

    /**
     * A 2xx answer with a body is a success; anything else, or an exception, a failure.
     */
    private suspend fun <T> call(name: String, request: suspend () -> Response<T>): Result<T> {
        // The try also covers the request itself, so network and conversion exceptions become
        // failures instead of propagating to the caller.
        return try {
            val response = request()
            val body = response.body()
            // Both checks are needed: a 204, or a 200 with nothing to convert, counts as
            // successful but has a null body. It is reported as a failure with a message such as
            // HTTP 204 followed by the status text.
            if (response.isSuccessful && body != null) {
                Result.success(body)
            } else {
                Result.failure(Exception("HTTP ${response.code()}: ${response.message()}"))
            }
        } catch (e: Exception) {
            // Only exceptions are printed; HTTP failures come back without any log line, carrying
            // the code in their message.
            println("TokiFFRepository $name: Exception = ${e.message}")
            Result.failure(e)
        }
    }
}
