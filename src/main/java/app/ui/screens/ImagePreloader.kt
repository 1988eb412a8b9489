/*
 * Warms Coil's cache by requesting each splash image in turn through a new loader. A failure on
 * one image is ignored and does not stop the rest, but cancellation still propagates. A done flag
 * is set only after the whole list is tried.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import coil.ImageLoader
import coil.request.ImageRequest

private suspend fun ImagePreloader(appContext: Context, urls: List<String>, doneState: MutableState<Boolean>) {
    val imageLoader = ImageLoader(appContext)
    urls.forEach { url ->
        try {
            val req = ImageRequest.Builder(appContext).data(url).build()
            // execute suspends until this request finishes, so images load one after another.
            imageLoader.execute(req)
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Rethrown so that cancelling the caller ends the loop instead of being swallowed by
            // the generic catch below.
            throw e
        } catch (e: Exception) {
// no-op: tolerante a errores
        }
    }
    doneState.value = true
}

/**
 * Preloads the splash screen's images into Coil's cache.
 */
object SplashImageLoader {
    /**
     * Uses the application context, so the loader holds no activity.
     */
    suspend fun preloadImages(context: Context, urls: List<String>) =
        ImagePreloader(context.applicationContext, urls, mutableStateOf(false))
}
