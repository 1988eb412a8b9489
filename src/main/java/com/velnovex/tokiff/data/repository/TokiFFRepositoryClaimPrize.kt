/*
 * Sends a prize claim for one user and season through cardApi and returns each outcome as a
 * Result, logging failures to standard output. Only a 2xx reply with a non-null body succeeds.
 */
package com.velnovex.tokiff.data.repository

import com.velnovex.tokiff.data.model.ClaimPrizeRequest
import com.velnovex.tokiff.data.model.ClaimPrizeResponse

internal suspend fun TokiFFRepository.claimPrize(
    userId: Int,
    seasonId: String
): Result<ClaimPrizeResponse> {
    return try {
        val request = ClaimPrizeRequest(
            idUsuario = userId,
            idTemporada = seasonId
        )
        val response = cardApi.claimPrize(request)

        if (response.isSuccessful) {
            response.body()?.let {
                Result.success(it)
            } ?: Result.failure(Exception("Response body is null"))
        } else {
            val errorBody = response.errorBody()?.string()
            println("TokiFFRepository claimPrize: HTTP ${response.code()}, Error: $errorBody")
            // When an error body is present, its raw text is the failure message. Otherwise the
            // message falls back to the code and reason phrase, e.g. "HTTP 404: Not Found".
            Result.failure(Exception(errorBody ?: "HTTP ${response.code()}: ${response.message()}"))
        }
    } catch (e: Exception) {
        println("TokiFFRepository claimPrize: Exception = ${e.message}")
        e.printStackTrace()
        Result.failure(e)
    }
}
