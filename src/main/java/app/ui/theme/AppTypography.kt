/*
 * Defines the text scale that AppTheme hands to MaterialTheme. All fifteen Material 3 styles use
 * one font family at normal weight with zero letter spacing, and they differ only in size and line
 * height. Each tier steps down in size. Line height is size plus 8 sp for display, headline,
 * title, bodyLarge and bodyMedium, and plus 6 sp for bodySmall and every label style; for example,
 * titleLarge is 22 sp on 30 sp lines and labelSmall is 14 sp on 20 sp lines.
 */
package app.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.navigation.FontIds

/**
 * Shared object, so typography is created once and reused by each call to AppTheme.Theme.
 */
object AppTypography {
    /**
     * All three weights point at the same font resource, so a style that asks for Medium or Bold
     * gets the same file as Normal and no heavier face.
     */
    private val base = FontFamily(
        Font(FontIds.boogaloo_regular, FontWeight.Normal),
        Font(FontIds.boogaloo_regular, FontWeight.Medium),
        Font(FontIds.boogaloo_regular, FontWeight.Bold)
    )

    /**
     * Several styles share sizes across groups: bodyLarge matches titleMedium at 20 on 28 sp,
     * bodyMedium matches titleSmall at 18 on 26 sp, and labelMedium matches bodySmall at 16 on 22
     * sp, so changing one of a pair does not move its twin.
     */
    val typography = Typography(
        displayLarge = TextStyle(
            fontFamily = base,
            fontWeight = FontWeight.Normal,
            fontSize = 40.sp,
            lineHeight = 48.sp,
            letterSpacing = 0.sp
        ),
        displayMedium = TextStyle(
            fontFamily = base,
            fontWeight = FontWeight.Normal,
            fontSize = 36.sp,
            lineHeight = 44.sp,
            letterSpacing = 0.sp
        ),
        displaySmall = TextStyle(
            fontFamily = base,
            fontWeight = FontWeight.Normal,
            fontSize = 32.sp,
            lineHeight = 40.sp,
            letterSpacing = 0.sp
        ),
        headlineLarge = TextStyle(
            fontFamily = base,
            fontWeight = FontWeight.Normal,
            fontSize = 29.sp,
            lineHeight = 37.sp,
            letterSpacing = 0.sp
        ),
        headlineMedium = TextStyle(
            fontFamily = base,
            fontWeight = FontWeight.Normal,
            fontSize = 27.sp,
            lineHeight = 35.sp,
            letterSpacing = 0.sp
        ),
        headlineSmall = TextStyle(
            fontFamily = base,
            fontWeight = FontWeight.Normal,
            fontSize = 25.sp,
            lineHeight = 33.sp,
            letterSpacing = 0.sp
        ),
        titleLarge = TextStyle(
            fontFamily = base,
            fontWeight = FontWeight.Normal,
            fontSize = 22.sp,
            lineHeight = 30.sp,
            letterSpacing = 0.sp
        ),
        titleMedium = TextStyle(
            fontFamily = base,
            fontWeight = FontWeight.Normal,
            fontSize = 20.sp,
            lineHeight = 28.sp,
            letterSpacing = 0.sp
        ),
        titleSmall = TextStyle(
            fontFamily = base,
            fontWeight = FontWeight.Normal,
            fontSize = 18.sp,
            lineHeight = 26.sp,
            letterSpacing = 0.sp
        ),
        bodyLarge = TextStyle(
            fontFamily = base,
            fontWeight = FontWeight.Normal,
            fontSize = 20.sp,
            lineHeight = 28.sp,
            letterSpacing = 0.sp
        ),
        bodyMedium = TextStyle(
            fontFamily = base,
            fontWeight = FontWeight.Normal,
            fontSize = 18.sp,
            lineHeight = 26.sp,
            letterSpacing = 0.sp
        ),
        bodySmall = TextStyle(
            fontFamily = base,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 22.sp,
            letterSpacing = 0.sp
        ),
        labelLarge = TextStyle(
            fontFamily = base,
            fontWeight = FontWeight.Normal,
            fontSize = 18.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.sp
        ),
        labelMedium = TextStyle(
            fontFamily = base,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 22.sp,
            letterSpacing = 0.sp
        ),
        labelSmall = TextStyle(
            fontFamily = base,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.sp
        )
    )
}
