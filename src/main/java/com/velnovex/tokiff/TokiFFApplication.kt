/*
 * Gives Coil its app-wide ImageLoader. Because the Application implements ImageLoaderFactory, Coil
 * calls newImageLoader to build the shared loader with memory and disk caches and crossfade.
 */
package com.velnovex.tokiff

import android.app.Application
import app.navigation.ImageCacheFactory
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy

class TokiFFApplication : Application(), ImageLoaderFactory {
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            // Caché en memoria: almacena bitmaps decodificados para acceso instantáneo
            .memoryCachePolicy(CachePolicy.ENABLED)
            .memoryCache { ImageCacheFactory(this, 0)() as MemoryCache }
            // Caché en disco
            .diskCachePolicy(CachePolicy.ENABLED)
            .diskCache { ImageCacheFactory(this, 1)() as DiskCache }
            // Transición: fundido suave
            .crossfade(true)
            .respectCacheHeaders(false) // Desactivado: no se respetan los encabezados Cache-Control
            .build()
    }
}
