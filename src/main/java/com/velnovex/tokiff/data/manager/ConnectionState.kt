package com.velnovex.tokiff.data.manager

/**
 * Estados posibles de la conexión
 */
enum class ConnectionState {
    /**
     * Declaration order fixes ordinals; reordering changes any ordinal-based comparison.
     */
    DISCONNECTED,   // No conectado
    CONNECTING,     // Conectando...
    CONNECTED       // Conectado y listo
}
