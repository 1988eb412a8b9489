package com.velnovex.tokiff.data.api

import com.velnovex.tokiff.data.model.Card
import com.velnovex.tokiff.data.model.ClaimPrizeRequest
import com.velnovex.tokiff.data.model.ClaimPrizeResponse
import com.velnovex.tokiff.data.model.EvolutionCard
import com.velnovex.tokiff.data.model.EvolveCardRequest
import com.velnovex.tokiff.data.model.EvolveCardResponse
import com.velnovex.tokiff.data.model.GiftCardRequest
import com.velnovex.tokiff.data.model.GiftCardResponse
import com.velnovex.tokiff.data.model.OtherUser
import com.velnovex.tokiff.data.model.Season
import com.velnovex.tokiff.data.model.UserCard
import com.velnovex.tokiff.data.model.VerifyPrizeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.Response

/**
 * Interfaz de servicio de API para operaciones de cartas coleccionables
 * URLs relativas: api.php?action=xxx
 * Las acciones se pasan como parámetros query, no como path params
 */
interface CardApiService {
    
    /**
     * Obtiene todas las temporadas disponibles
     */
    @GET("api.php")
    suspend fun getSeasons(
        @Query("action") action: String = "get_temporadas"
    ): Response<List<Season>>
    
    /**
     * Obtiene todas las cartas de una temporada
     */
    @GET("api.php")
    suspend fun getAllCards(
        @Query("action") action: String = "get_all_cards",
        @Query("id_temporada") seasonId: String? = null
    ): Response<List<Card>>
    
    /**
     * Obtiene las cartas de un usuario específico
     */
    @GET("api.php")
    suspend fun getMyCards(
        @Query("action") action: String = "get_my_cards",
        @Query("id_usuario") userId: Int
    ): Response<List<UserCard>>
    
    /**
     * Obtiene otros usuarios
     */
    @GET("api.php")
    suspend fun getOtherUsers(
        @Query("action") action: String = "get_users",
        @Query("id_usuario") userId: Int
    ): Response<List<OtherUser>>
    
    /**
     * Regala cartas a otro usuario
     */
    @POST("api.php?action=send_card")
    suspend fun giftCard(@Body request: GiftCardRequest): Response<GiftCardResponse>
    
    /**
     * Verifica qué cartas pueden evolucionar
     */
    @GET("api.php")
    suspend fun verifyEvolutions(
        @Query("action") action: String = "verificar_evoluciones",
        @Query("id_usuario") userId: Int
    ): Response<List<EvolutionCard>>
    
    /**
     * Evoluciona una carta
     */
    @POST("api.php?action=evolucionar_carta")
    suspend fun evolveCard(@Body request: EvolveCardRequest): Response<EvolveCardResponse>
    
    /**
     * Verifica si el usuario puede reclamar un premio
     */
    @GET("api.php")
    suspend fun verifyPrize(
        @Query("action") action: String = "verificar_premio",
        @Query("id_usuario") userId: Int,
        @Query("id_temporada") seasonId: String
    ): Response<VerifyPrizeResponse>
    
    /**
     * Reclama el premio de la temporada
     */
    @POST("api.php?action=reclamar_premio")
    suspend fun claimPrize(@Body request: ClaimPrizeRequest): Response<ClaimPrizeResponse>
}
