package com.velnovex.tokiff.data.api

import com.velnovex.tokiff.data.model.Advertisement
import com.velnovex.tokiff.data.model.AuthResponse
import com.velnovex.tokiff.data.model.OrdersResponse
import com.velnovex.tokiff.data.model.ProductsResponse
import com.velnovex.tokiff.data.model.PurchaseResponse
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o
import retrofit2.http.Query as t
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
    @o("api.php")
    @e_2
    suspend fun login(
        @c_2("action") action: String = "login",
        @c_2("username") username: String,
        @c_2("clave") password: String
    ): Response<AuthResponse>
    
    /**
     * Registra un nuevo usuario con nombre de usuario y contraseña
     */
    @o("api.php")
    @e_2
    suspend fun register(
        @c_2("action") action: String = "register",
        @c_2("username") username: String,
        @c_2("clave") password: String
    ): Response<AuthResponse>
    
    /**
     * Obtiene la lista de todos los productos disponibles
     */
    @f_2("api.php")
    suspend fun getProducts(
        @t("action") action: String = "get_productos"
    ): Response<ProductsResponse>
    
    /**
     * Realiza una compra con id_usuario, id_producto y player_id_freefire
     */
    @o("api.php")
    @e_2
    suspend fun purchaseProduct(
        @c_2("action") action: String = "comprar",
        @c_2("id_usuario") userId: Int,
        @c_2("id_producto") productId: Int,
        @c_2("player_id_freefire") playerId: String
    ): Response<PurchaseResponse>
    
    /**
     * Obtiene el historial de pedidos del usuario
     */
    @f_2("api.php")
    suspend fun getOrders(
        @t("action") action: String = "get_pedidos",
        @t("id_usuario") userId: Int
    ): Response<OrdersResponse>
    
    /**
     * Obtiene el perfil del usuario
     */
    @f_2("api.php")
    suspend fun getUserProfile(
        @t("action") action: String = "get_user_profile",
        @t("id_usuario") userId: Int
    ): Response<AuthResponse>
    
    /**
     * Obtiene la lista de anuncios de la aplicación
     */
    @f_2("api_anuncios.php")
    suspend fun getAdvertisements(): Response<List<Advertisement>>
}
