package com.velnovex.tokiff.data.api

import com.velnovex.tokiff.data.model.Advertisement
import com.velnovex.tokiff.data.model.AuthResponse
import com.velnovex.tokiff.data.model.OrdersResponse
import com.velnovex.tokiff.data.model.ProductsResponse
import com.velnovex.tokiff.data.model.PurchaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.Response

/**
 * Interfaz de servicio de API para operaciones con TokiFF
 * URLs relativas: api.php
 * Las acciones se pasan como parámetros, no como path params
 */
interface TokiFFApiService {
    
    /**
     * Autentica al usuario con nombre de usuario y contraseña
     */
    @POST("api.php")
    @FormUrlEncoded
    suspend fun login(
        @Field("action") action: String = "login",
        @Field("username") username: String,
        @Field("clave") password: String
    ): Response<AuthResponse>
    
    /**
     * Registra un nuevo usuario con nombre de usuario y contraseña
     */
    @POST("api.php")
    @FormUrlEncoded
    suspend fun register(
        @Field("action") action: String = "register",
        @Field("username") username: String,
        @Field("clave") password: String
    ): Response<AuthResponse>
    
    /**
     * Obtiene la lista de todos los productos disponibles
     */
    @GET("api.php")
    suspend fun getProducts(
        @Query("action") action: String = "get_productos"
    ): Response<ProductsResponse>
    
    /**
     * Realiza una compra con id_usuario, id_producto y player_id_freefire
     */
    @POST("api.php")
    @FormUrlEncoded
    suspend fun purchaseProduct(
        @Field("action") action: String = "comprar",
        @Field("id_usuario") userId: Int,
        @Field("id_producto") productId: Int,
        @Field("player_id_freefire") playerId: String
    ): Response<PurchaseResponse>
    
    /**
     * Obtiene el historial de pedidos del usuario
     */
    @GET("api.php")
    suspend fun getOrders(
        @Query("action") action: String = "get_pedidos",
        @Query("id_usuario") userId: Int
    ): Response<OrdersResponse>
    
    /**
     * Obtiene el perfil del usuario
     */
    @GET("api.php")
    suspend fun getUserProfile(
        @Query("action") action: String = "get_user_profile",
        @Query("id_usuario") userId: Int
    ): Response<AuthResponse>
    
    /**
     * Obtiene la lista de anuncios de la aplicación
     */
    @GET("api_anuncios.php")
    suspend fun getAdvertisements(): Response<List<Advertisement>>
}
