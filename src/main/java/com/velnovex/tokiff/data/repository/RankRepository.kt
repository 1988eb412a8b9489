/*
 * Fetches a user's rank from an HTTP rank service with OkHttp and parses it with Gson into
 * UserRankInfo. The private response class mirrors the JSON body and checks its required parts.
 * getUserRank runs the blocking call on the IO dispatcher. Any of these becomes a failed Result:
 * an HTTP error status, a missing body, a parse error or a missing required field.
 */
package com.velnovex.tokiff.data.repository

import com.velnovex.tokiff.data.model.UserRankInfo
import com.google.gson.annotations.SerializedName

/**
 * Respuesta esperada de la API de rangos para usuarios.
 * Esta es la respuesta completa que incluye estado, usuario, rangoActual y siguienteRango.
 */
private data class UserRankApiResponse(
    @SerializedName("estado")
    val estado: String,
    
    @SerializedName("usuario")
    val usuario: UserRankInfo.UserBasicInfo? = null,
    
    @SerializedName("rangoActual")
    val rangoActual: UserRankInfo.RankProgress? = null,
    
    @SerializedName("siguienteRango")
    val siguienteRango: UserRankInfo.NextRank? = null,
    
    @SerializedName("mensaje")
    val mensaje: String? = null
) {
    /**
     * Convierte la respuesta a UserRankInfo; falla si faltan el usuario o el rango actual.
     */
    fun toUserRankInfo(): UserRankInfo {
        // Only usuario and rangoActual are required. estado and mensaje are never checked, so a
        // response converts whenever both fields are present.
        if (usuario == null) {
            throw Exception("Usuario no encontrado")
        }
        if (rangoActual == null) {
            throw Exception("Rango actual no encontrado")
        }
        // siguienteRango is passed through even when null, so callers must handle a missing next
        // rank.
        return UserRankInfo(
            usuario = usuario,
            rangoActual = rangoActual,
            siguienteRango = siguienteRango
        )
    }
}

/**
 * Consulta el rango de un usuario en la API de ranqueado: GET {baseUrl}/usuarios/{id}/rango.
 */
class RankRepository(private val baseUrl: String) {
    /**
     * serverUrl is worked out again on every read, so a changed system property applies to the
     * next repository built from it.
     */
    companion object {
        /** The rank service's address: the system property tokiff.rankUrl, else the app's server. */
        val serverUrl: String get() = System.getProperty("tokiff.rankUrl") ?: "https://server.example/api"
    }

    /**
     * Each repository has its own client and Gson instance, and the client is reused for every
     * request this instance makes.
     */
    private val client = okhttp3.OkHttpClient()
    private val gson = com.google.gson.Gson()

    suspend fun getUserRank(userId: Int): Result<UserRankInfo> =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            runCatching {
                // With userId 7, the path /usuarios/7/rango is appended to baseUrl exactly as
                // given, so a baseUrl that ends in a slash produces a double slash.
                val request = okhttp3.Request.Builder().url("$baseUrl/usuarios/$userId/rango").build()
                // use closes the response on every path, including the exceptions thrown inside
                // it.
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw Exception("HTTP ${response.code}: ${response.message}")
                    // Gson does not run the Kotlin constructor, so JSON fields that are absent end
                    // up null whatever the declared defaults. toUserRankInfo then catches a
                    // missing usuario or rangoActual.
                    gson.fromJson(response.body!!.string(), UserRankApiResponse::class.java).toUserRankInfo()
                }
            }
        }
}
