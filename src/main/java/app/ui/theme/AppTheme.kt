/*
 * Builds one Material 3 dark color scheme from AppColors and applies it, with AppTypography, to
 * everything drawn inside Theme, after making the status bar transparent.
 */
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

object AppTheme {
    /**
     * Built once when the object loads; roles not listed here keep the defaults of
     * darkColorScheme.
     */
    val colorScheme = darkColorScheme(
        primary = AppColors.primary,
        onPrimary = AppColors.inkWhite,
        primaryContainer = AppColors.secondary,
        secondary = AppColors.tertiary,
        onSecondary = AppColors.inkBlack,
        secondaryContainer = AppColors.surface,
        background = AppColors.background,
        onBackground = AppColors.onBackground,
        surface = AppColors.surfaceDark,
        onSurface = AppColors.onSurface,
        surfaceVariant = AppColors.surfaceVariant,
        error = AppColors.error,
        onError = AppColors.onError,
        outline = AppColors.border,
        outlineVariant = AppColors.textTertiary
    )

    @JvmStatic
    @Composable
    fun Theme(
        darkTheme: Boolean,
        content: @Composable () -> Unit
    ) {
        val systemUiController = rememberSystemUiController()
        // SideEffect runs after each successful composition, so the status bar stays transparent
        // with light icons over the app's dark background.
        SideEffect {
            systemUiController.setStatusBarColor(
                color = Color.Transparent,
                darkIcons = false
            )
        }

        MaterialTheme(
            colorScheme = colorScheme,
            typography = AppTypography.typography,
            content = content
        )
    }
}
