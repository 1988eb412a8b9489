package com.velnovex.tokiff.data.api

import com.velnovex.tokiff.data.model.FreeFireApiResponse
import retrofit2.http.GET as f_2
import retrofit2.http.Query as t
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
    @f_2("api/account/")
    suspend fun getPlayerInfo(
        @t("uid") uid: String,
        @t("region") region: String
    ): Response<FreeFireApiResponse>
}
