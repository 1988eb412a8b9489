/*
 * Sends a request to give one card from a user to a recipient through cardApi and returns each
 * outcome as a Result. Only a 2xx reply with a non-null body succeeds.
 */
package com.velnovex.tokiff.data.repository

import com.velnovex.tokiff.data.model.GiftCardRequest
import com.velnovex.tokiff.data.model.GiftCardResponse

internal suspend fun TokiFFRepository.giftCard(
    userId: Int,
    recipientId: Int,
    cardId: Int
): Result<GiftCardResponse> {
    return try {
        val request = GiftCardRequest(
            idUsuario = userId,
            destinatarioId = recipientId,
            cartaId = cardId
        )
        val response = cardApi.giftCard(request)

        if (response.isSuccessful) {
            response.body()?.let {
                Result.success(it)
            } ?: Result.failure(Exception("Response body is null"))
        } else {
            // The error body is read into a string once and reused by both the log line and the
            // failure message. Without an error body, the message is the HTTP code and reason
            // phrase.
            val errorBody = response.errorBody()?.string()
            println("TokiFFRepository giftCard: HTTP ${response.code()}, Error: $errorBody")
            Result.failure(Exception(errorBody ?: "HTTP ${response.code()}: ${response.message()}"))
        }
    } catch (e: Exception) {
        println("TokiFFRepository giftCard: Exception = ${e.message}")
        e.printStackTrace()
        Result.failure(e)
    }
}
