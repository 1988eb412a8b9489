package com.velnovex.tokiff

import android.app.Application
import app.navigation.ImageCacheFactory
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.request.CachePolicy

class TokiFFApplication : Application(), ImageLoaderFactory {
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            // Caché en memoria: almacena bitmaps decodificados para acceso instantáneo
            .memoryCachePolicy(CachePolicy.ENABLED)
            .memoryCache(ImageCacheFactory(this, 0))
            // Caché en disco
            .diskCachePolicy(CachePolicy.ENABLED)
            .diskCache(ImageCacheFactory(this, 1))
            // Transición: fundido suave
            .crossfade(true)
            .respectCacheHeaders(false) // Desactivado: no se respetan los encabezados Cache-Control
            .build()
    }
}
