package app.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Contenido de la animación de cambio de rango.
 *
 * @param showPrimary Si mostrar el rango principal o secundario
 * @param primaryTitle Título del rango principal
 * @param primaryValue Valor del rango principal
 * @param primarySubtitle Subtítulo del rango principal
 * @param secondaryTitle Título del rango secundario
 * @param secondaryValue Valor del rango secundario
 * @param secondarySubtitle Subtítulo del rango secundario
 */
@Composable
fun AnimatedContentScope.RankChangeAnimationContent(
    showPrimary: Boolean,
    primaryTitle: String?,
    primaryValue: String,
    primarySubtitle: String,
    secondaryTitle: String?,
    secondaryValue: String,
    secondarySubtitle: String
) {
    // Only one branch is composed at a time. The primary rank is drawn at 120 dp and the secondary
    // at 100 dp, so switching showPrimary changes the size as well as the labels.
    if (showPrimary) {
        RankIconWithLabel(
            iconUrl = primaryTitle,
            rankName = primaryValue,
            rankColor = primarySubtitle,
            size = 120.dp
        )
    } else {
        RankIconWithLabel(
            iconUrl = secondaryTitle,
            rankName = secondaryValue,
            rankColor = secondarySubtitle,
            size = 100.dp
        )
    }
}
