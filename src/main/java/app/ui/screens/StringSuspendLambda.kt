package app.ui.screens

import kotlinx.coroutines.CoroutineScope

// Corrutina sin efecto que solo guarda el código recibido.
private class StringSuspendLambda(private val code: String) {
    /**
     * The body is empty, so code is stored but never read.
     */
    suspend operator fun invoke(scope: CoroutineScope) {}
}
