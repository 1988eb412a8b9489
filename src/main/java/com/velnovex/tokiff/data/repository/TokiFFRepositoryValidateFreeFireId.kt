/*
 * Looks up a Free Fire player by uid and region through freeFireApi and maps the reply's basicInfo
 * into a ValidatedPlayer. A missing body is reported as "Player not found", and HTTP errors and
 * exceptions become failures.
 */
package com.velnovex.tokiff.data.repository

import com.velnovex.tokiff.data.model.ValidatedPlayer

suspend fun TokiFFRepository.validateFreeFireId(uid: String, region: String): Result<ValidatedPlayer> {
    return try {
        println("TokiFFRepository: Validando Free Fire ID: $uid, Region: $region")
        val response = freeFireApi.getPlayerInfo(uid, region)
        println("TokiFFRepository: Free Fire API - Código: ${response.code()}")

        if (response.isSuccessful) {
            response.body()?.let {
                println("TokiFFRepository: Free Fire API - Nickname: ${it.basicInfo.nickname}")
                // The id is the caller's uid, not a value from the reply. The region is
                // upper-cased, so "br" becomes "BR", and level 42 becomes the text "Nivel 42".
                Result.success(
                    ValidatedPlayer(
                        id = uid,
                        name = it.basicInfo.nickname,
                        region = region.uppercase(),
                        level = "Nivel ${it.basicInfo.level}",
                        exp = it.basicInfo.exp,
                        rank = it.basicInfo.rank,
                        liked = it.basicInfo.liked
                    )
                )
            } ?: Result.failure(Exception("Player not found"))
        } else {
            val errorBody = response.errorBody()
            // Here the error body is only logged. The failure message carries just the code and
            // reason phrase.
            println("TokiFFRepository: Free Fire API Error: ${errorBody?.string()}")
            Result.failure(Exception("HTTP ${response.code()}: ${response.message()}"))
        }
    } catch (e: Exception) {
        println("TokiFFRepository: Free Fire API Exception: ${e.message}")
        Result.failure(e)
    }
}
