package com.velnovex.tokiff.data.api

import com.velnovex.tokiff.data.model.FreeFireApiResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Response

/**
 * Interfaz de servicio de API para operaciones de Free Fire
 */
interface FreeFireApiService {
    
    /**
     * Obtiene la información del jugador
     * @param uid UID del jugador
     * @param region Región del jugador
     */
    @GET("api/account/")
    suspend fun getPlayerInfo(
        @Query("uid") uid: String,
        @Query("region") region: String
    ): Response<FreeFireApiResponse>
}
