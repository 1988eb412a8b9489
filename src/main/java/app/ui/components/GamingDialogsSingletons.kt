/*
 * Holds the gift dialog's placeholder and leading icon as stored lambdas that every use shares.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The gift dialog's fixed text field slots, built once.
 */
internal object GamingDialogsSingletons {
    val placeholder: @Composable () -> Unit = {
        Text("Ej: 15 o jugador123", color = Color.White.copy(alpha = 0.5f))
    }
    /**
     * A null contentDescription marks the icon as decorative for accessibility services.
     */
    val leadingIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Person, contentDescription = null, tint = Color(0xFF00D9FF))
    }
}
