/*
 * Holds the app's fixed palette as Compose colors, followed by role names and gradient brushes
 * built on them. AppTheme copies a subset into the Material dark color scheme, and screens read
 * the rest directly. Role names refer to the properties above them, so editing a base color also
 * changes each role that names it. Colors repeated as literal numbers do not follow such edits.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Every Color here is built from a 0xAARRGGBB literal, and each one starts with FF, so all are
 * fully opaque.
 */
object AppColors {
    // Base Colors
    @get:JvmName("getPrimary")
    val primary = Color(0xFF5BA3E0)
    val secondary = Color(0xFF4A8FCC)
    val primaryLight = Color(0xFF7DC5FF)
    val tertiary = Color(0xFF51D88A)
    /**
     * Despite its name this is a green, used by backgroundGradient and secondaryGradient; the
     * Material surface role is set from surfaceDark in AppTheme instead.
     */
    val surface = Color(0xFF42B872)
    val tertiaryLight = Color(0xFF72F5A8)

    // Accent Colors
    val accentPurple = Color(0xFF9B59B6)
    val accentPurpleDark = Color(0xFF8E44AD)
    val accentPurpleLight = Color(0xFFB57FD8)
    val accentAmber = Color(0xFFFFC107)
    val accentOrange = Color(0xFFFF9800)
    val accentRed = Color(0xFFE74C3C)
    val highlightPurple = Color(0xFF9B59B6)
    val accentCyan = Color(0xFF00BCD4)

    // Background Colors
    val background = Color(0xFF0A0E1A)
    val backgroundDeep = Color(0xFF0F1419)
    val surfaceDark = Color(0xFF1A1F2E)
    val surfaceVariant = Color(0xFF252B3F)
    val surfaceHighlight = Color(0xFF2D3548)

    // Content Colors
    val inkWhite = Color(0xFFFFFFFF)
    val inkBlack = Color(0xFF000000)
    val onBackground = Color(0xFFEEF1F7)
    val onSurface = Color(0xFFE8ECF4)
    val onError = Color(0xFFFFFFFF)

    // Status Colors
    val error = Color(0xFFEF4444)
    /**
     * Like highlightPurple, which repeats accentPurple, success and info repeat tertiary and
     * primary as literals, so each matched pair must be edited together.
     */
    val success = Color(0xFF51D88A)
    val warning = Color(0xFFFFC107)
    val info = Color(0xFF5BA3E0)

    // Text Colors
    val textPrimary = Color(0xFFFFFFFF)
    /**
     * The annotation pins the JVM getter name, so Java callers keep calling getTextSecondary even
     * if the Kotlin property is renamed; the same holds for primary, cardSurface, containerColor
     * and contentColor.
     */
    @get:JvmName("getTextSecondary")
    val textSecondary = Color(0xFFB4BAC8)
    val textTertiary = Color(0xFF7B8190)
    val textDisabled = Color(0xFF4A4F5E)

    // Border Colors
    val borderDark = Color(0xFF1E2433)
    val borderMedium = Color(0xFF252D3F)
    val border = Color(0xFF2D3548)
    val borderLight = Color(0xFF3A4255)

    // Highlight Colors
    val inkYellowOrange = Color(0xFFFFD700)
    val goldDark = Color(0xFFDAA520)
    val neonCyan = Color(0xFF00F5FF)

    // Label Colors
    val gray = Color(0xFF9E9E9E)
    val green = Color(0xFF4CAF50)
    val blue = Color(0xFF2196F3)
    val purple = Color(0xFF9C27B0)
    val orange = Color(0xFFFF9800)
    val pink = Color(0xFFE91E63)

    // Role Colors (named by where the screens use them)
    val accent = accentAmber
    val highlight = inkYellowOrange
    val onPrimary = inkWhite
    val cardBackground = surfaceDark
    @get:JvmName("getCardSurface")
    val cardSurface = surfaceVariant
    @get:JvmName("getContainerColor")
    val containerColor = surfaceDark
    @get:JvmName("getContentColor")
    val contentColor = textPrimary
    val titleColor = textPrimary
    val textMuted = textTertiary
    val colorCaption = textSecondary
    val colorHighlight = inkYellowOrange
    val securityColor = success
    val supportColor = accentCyan
    
    // Custom Gradients
    val gradientBrush = Brush.horizontalGradient(
        colors = listOf(primary, secondary)
    )
    
    val backgroundGradient = Brush.horizontalGradient(
        colors = listOf(tertiary, surface)
    )
    
    val brandGradient = Brush.horizontalGradient(
        colors = listOf(inkYellowOrange, goldDark)
    )
    
    val primaryGradient = Brush.horizontalGradient(
        colors = listOf(neonCyan, primary)
    )
    
    val secondaryGradient = Brush.horizontalGradient(
        colors = listOf(success, surface)
    )
    
    val tertiaryGradient = Brush.horizontalGradient(
        colors = listOf(accentRed, Color(0xFFC0392B))
    )
    
    /**
     * Vertical brushes run top to bottom. These stops repeat background and surfaceDark as
     * literals, and lightGradient repeats borderDark and borderMedium, so neither follows edits to
     * those properties.
     */
    val darkGradient = Brush.verticalGradient(
        colors = listOf(Color(0xFF0A0E1A), Color(0xFF1A1F2E))
    )
    
    val lightGradient = Brush.verticalGradient(
        colors = listOf(Color(0xFF1E2433), Color(0xFF252D3F))
    )
}

// Color del jugador en las animaciones de batalla (el rival usa rojo)
val PlayerColor = AppColors.blue
