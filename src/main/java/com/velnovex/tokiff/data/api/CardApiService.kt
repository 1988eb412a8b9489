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
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o
import retrofit2.http.Query as t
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
    @f_2("api.php")
    suspend fun getSeasons(
        @t("action") action: String = "get_temporadas"
    ): Response<List<Season>>
    
    /**
     * Obtiene todas las cartas de una temporada
     */
    @f_2("api.php")
    suspend fun getAllCards(
        @t("action") action: String = "get_all_cards",
        @t("id_temporada") seasonId: String? = null
    ): Response<List<Card>>
    
    /**
     * Obtiene las cartas de un usuario específico
     */
    @f_2("api.php")
    suspend fun getMyCards(
        @t("action") action: String = "get_my_cards",
        @t("id_usuario") userId: Int
    ): Response<List<UserCard>>
    
    /**
     * Obtiene otros usuarios
     */
    @f_2("api.php")
    suspend fun getOtherUsers(
        @t("action") action: String = "get_users",
        @t("id_usuario") userId: Int
    ): Response<List<OtherUser>>
    
    /**
     * Regala cartas a otro usuario
     */
    @o("api.php?action=send_card")
    suspend fun giftCard(@a_2 request: GiftCardRequest): Response<GiftCardResponse>
    
    /**
     * Verifica qué cartas pueden evolucionar
     */
    @f_2("api.php")
    suspend fun verifyEvolutions(
        @t("action") action: String = "verificar_evoluciones",
        @t("id_usuario") userId: Int
    ): Response<List<EvolutionCard>>
    
    /**
     * Evoluciona una carta
     */
    @o("api.php?action=evolucionar_carta")
    suspend fun evolveCard(@a_2 request: EvolveCardRequest): Response<EvolveCardResponse>
    
    /**
     * Verifica si el usuario puede reclamar un premio
     */
    @f_2("api.php")
    suspend fun verifyPrize(
        @t("action") action: String = "verificar_premio",
        @t("id_usuario") userId: Int,
        @t("id_temporada") seasonId: String
    ): Response<VerifyPrizeResponse>
    
    /**
     * Reclama el premio de la temporada
     */
    @o("api.php?action=reclamar_premio")
    suspend fun claimPrize(@a_2 request: ClaimPrizeRequest): Response<ClaimPrizeResponse>
}
