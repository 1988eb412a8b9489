package com.velnovex.tokiff.data.repository

import com.velnovex.tokiff.data.model.EvolveCardRequest
import com.velnovex.tokiff.data.model.EvolveCardResponse
import com.google.gson.Gson

/**
 * A non-2xx response can still end as Result.success when its body parses as EvolveCardResponse.
 */
internal suspend fun TokiFFRepository.evolveCard(userId: Int, cardId: Int): Result<EvolveCardResponse> {
    return try {
        val request = EvolveCardRequest(
            idUsuario = userId,
            idCarta = cardId
        )
        val response = cardApi.evolveCard(request)

        if (response.isSuccessful) {
            response.body()?.let {
                Result.success(it)
            } ?: Result.failure(Exception("Response body is null"))
        } else {
            // The body is read once here. It is reused for logging, for parsing and for the
            // fallback message.
            val errorBody = response.errorBody()?.string()
            println("TokiFFRepository evolveCard: HTTP ${response.code()}, Error: $errorBody")
            // The error body may still carry an EvolveCardResponse payload
            try {
                // A parse exception, or an empty body (Gson answers null), reaches the failure
                // branch. Otherwise the error payload is returned to the caller as success.
                val errorResponse: EvolveCardResponse = Gson().fromJson(errorBody, EvolveCardResponse::class.java)
                Result.success(errorResponse)
            } catch (e: Exception) {
                Result.failure(Exception(errorBody ?: "HTTP ${response.code()}: ${response.message()}"))
            }
        }
    } catch (e: Exception) {
        println("TokiFFRepository evolveCard: Exception = ${e.message}")
        e.printStackTrace()
        Result.failure(e)
    }
}
