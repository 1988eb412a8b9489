/*
 * Builds one shared OkHttp client and three Retrofit instances over it, one per base URL, and
 * exposes a service proxy from each. Every call passes the logging interceptor first, then the
 * header interceptor. Properties initialize in declaration order when the object is first used, so
 * the client exists before the Retrofit builders read it.
 */
package com.velnovex.tokiff.data.api

import com.google.gson.Gson
import retrofit2.Retrofit
import app.network.gson.GsonRequestConverterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * Singleton que configura las instancias de Retrofit y expone los servicios de API.
 * Configura OkHttpClient con logging interceptor para depuración.
 */
object ApiClient {
    
    /**
     * Retrofit rejects a base URL whose path lacks a trailing slash, so system-property overrides
     * must end in one as well.
     */
    private const val TOKIFF_BASE_URL = "https://backend.example/" // URL del backend principal
    /**
     * Relative paths like api.php resolve under the apitoki segment here, so the card service and
     * the main service reach different scripts on the same host.
     */
    private const val CARD_API_BASE_URL = "https://backend.example/apitoki/" // URL de la API de cartas (mismo backend)
    private const val FF_BASE_URL = "https://ff-lookup.example/" // URL de Free Fire API
    // The system properties tokiff.backendUrl, tokiff.cardApiUrl and tokiff.lookupUrl replace them.
    
    /**
     * Interceptor para logging HTTP.
     * Registra las solicitudes y respuestas en Logcat (sin cuerpos) para depuración.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }
    
    /**
     * Cliente OkHttp con configuración personalizada.
     * Timeout de 30 segundos y logging interceptor habilitado.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor { chain ->
            val request = chain.request()
            // addHeader appends rather than replaces, so a service method that sets its own Accept
            // or Cache-Control ends up with duplicate header lines.
            val newRequest = request.newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("User-Agent", "TokiFF-Android")
                .addHeader("Cache-Control", "no-cache")
                .apply {
                    // Solo agregar Content-Type para POST requests, no para GET
                    if (request.method == "POST") {
                        // The method name is compared exactly, so only POST requests get this
                        // header; GET requests carry none.
                        addHeader("Content-Type", "application/x-www-form-urlencoded")
                    }
                }
                .build()
            // The rebuilt request, not the original, is passed on, so the network sees the added
            // headers; the response comes back unchanged.
            chain.proceed(newRequest)
        }
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
    
    /**
     * Instancia de Retrofit para la API principal de TokiFF.
     * Configurada con Gson y OkHttp.
     */
    private val tokiffRetrofit: Retrofit = Retrofit.Builder().run {
        // getProperty returns null when the property is unset, and only then does the constant
        // apply. The run block returns the result of build() as the value.
        baseUrl(System.getProperty("tokiff.backendUrl") ?: TOKIFF_BASE_URL)
        // All three instances share this client, and with it its connection pool, timeouts and
        // interceptors.
        client(okHttpClient)
        addConverterFactory(GsonRequestConverterFactory(Gson()))
        build()
    }
    
    /**
     * Instancia de Retrofit para la API de cartas coleccionables.
     * Usa el mismo backend que la API principal pero con ruta específica /apitoki/
     * Configurada con Gson y OkHttp.
     */
    private val cardApiRetrofit: Retrofit = Retrofit.Builder().run {
        baseUrl(System.getProperty("tokiff.cardApiUrl") ?: CARD_API_BASE_URL)
        client(okHttpClient)
        addConverterFactory(GsonRequestConverterFactory(Gson()))
        build()
    }
    
    /**
     * Instancia de Retrofit para la API de Free Fire.
     * Configurada con Gson y OkHttp.
     */
    private val ffRetrofit: Retrofit = Retrofit.Builder().run {
        baseUrl(System.getProperty("tokiff.lookupUrl") ?: FF_BASE_URL)
        client(okHttpClient)
        addConverterFactory(GsonRequestConverterFactory(Gson()))
        build()
    }
    
    /**
     * Servicio de API para TokiFF
     */
    val tokiffApiService: TokiFFApiService = tokiffRetrofit.create(TokiFFApiService::class.java)
    
    /**
     * Servicio de API para Free Fire
     */
    val freeFireApiService: FreeFireApiService = ffRetrofit.create(FreeFireApiService::class.java)
    
    /**
     * Servicio de API para cartas coleccionables
     */
    val cardApiService: CardApiService = cardApiRetrofit.create(CardApiService::class.java)
}
