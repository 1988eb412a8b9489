/*
 * Returns the card catalog for one season, or for all seasons when seasonId is null. It checks an
 * in-memory catalogCache keyed by season before calling cardApi, and successful replies refresh
 * that cache.
 */
package com.velnovex.tokiff.data.repository

import com.velnovex.tokiff.data.model.Card

suspend fun TokiFFRepository.getAllCards(seasonId: String?): Result<List<Card>> {
    return try {
        // Verificar caché client-side antes de hacer request
        val cacheKey = seasonId ?: "all"
        val cached = catalogCache[cacheKey]
        val currentTime = System.currentTimeMillis()
        
        // An entry is fresh only while its age is below CACHE_DURATION. At an age of exactly
        // CACHE_DURATION it is refetched.
        if (cached != null && currentTime - cached.first < CACHE_DURATION) {
            println("TokiFFRepository: Using cached catalog for season $cacheKey")
            return Result.success(cached.second)
        }
        
        val response = cardApi.getAllCards(seasonId = seasonId)

        if (response.isSuccessful) {
            // The stored timestamp was taken before the request, so network time counts toward the
            // entry's age. A null body returns an empty list that is not cached, so the next call
            // goes to the network again.
            response.body()?.let {
                // Cachear el resultado
                catalogCache[cacheKey] = Pair(currentTime, it)
                println("TokiFFRepository: Cached ${it.size} cards for season $cacheKey")
                Result.success(it)
            } ?: Result.success(emptyList())
        } else {
            Result.failure(Exception("HTTP ${response.code()}: ${response.message()}"))
        }
    } catch (e: Exception) {
        println("TokiFFRepository getAllCards: Exception = ${e.message}")
        e.printStackTrace()
        Result.failure(e)
    }
}
