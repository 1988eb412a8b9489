/*
 * Builds one of two Coil image caches on demand, as a no-argument function whose result is typed
 * Any, so a caller must cast it to MemoryCache or DiskCache according to the cacheType it passed.
 */
package app.navigation

import android.content.Context

import coil.disk.DiskCache
import coil.memory.MemoryCache

import com.velnovex.tokiff.TokiFFApplication

internal class ImageCacheFactory(
    val application: TokiFFApplication,
    val cacheType: Int
) : () -> Any {
    // Type 0 builds the memory cache, any other value the disk cache.
    override fun invoke(): Any {
        // The application object serves as the Context for both builders.
        val context: Context = application
        when (cacheType) {
            0 -> {
                val memBuilder = MemoryCache.Builder(context)
                // Capped at a quarter of the memory Coil treats as available to the app.
                return memBuilder.maxSizePercent(0.25).build()
            }
            else -> {
                val diskBuilder = DiskCache.Builder()
                val cacheDir = context.cacheDir
                // Stored in an image_cache folder under the app cache directory, capped at 2
                // percent of that volume's space.
                val diskCache: DiskCache = diskBuilder.directory(cacheDir.resolve("image_cache")).maxSizePercent(0.02).build()
                return diskCache
            }
        }
    }
}
