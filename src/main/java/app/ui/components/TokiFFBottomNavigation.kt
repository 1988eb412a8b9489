/*
 * Draws a five-tab bottom navigation bar over a brush passed in by the caller, and its top-level
 * functions are exposed on the JVM under the class name BottomNavigationKt. TokiFFBottomNavigation
 * works out each tab's selected state by comparing the current route string with fixed route
 * literals. It gives ModernNavItem a click handler built as a NavigationSoundAction from the sound
 * manager, the navigate callback and the tab's index, from 0 to 4. ModernNavItem then maps that
 * state onto a Material 3 NavigationBarItem with theme colours.
 */
@file:JvmName("BottomNavigationKt")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Collections
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.Gamepad
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.StringIds
import app.ui.theme.AppColors
import com.velnovex.tokiff.data.manager.SoundManager

@Composable
fun TokiFFBottomNavigation(
    background: Brush,
    route: String,
    soundManager: SoundManager,
    onNavigate: (String) -> Unit
) {
    // The Box paints the brush, and the NavigationBar inside has a transparent container and zero
    // tonal elevation, so it adds no fill or tint over the brush.
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(background)
    ) {
        NavigationBar(
            modifier = Modifier
                .fillMaxWidth(),
            containerColor = Color.Transparent,
            tonalElevation = 0.dp
        ) {
            // Each handler is remembered with soundManager and onNavigate as keys, so the same
            // action object survives recomposition and is rebuilt only when one of them changes;
            // the last argument is this tab's index.
            ModernNavItem(
                Icons.Default.Gamepad,
                stringResource(StringIds.nav_validate),
                route == "main/validation",
                remember(soundManager, onNavigate) {
                    NavigationSoundAction(soundManager, onNavigate, 0)
                }
            )
            ModernNavItem(
                Icons.Default.Diamond,
                stringResource(StringIds.nav_products),
                route == "main/products",
                remember(soundManager, onNavigate) {
                    NavigationSoundAction(soundManager, onNavigate, 1)
                }
            )
            // The Cards tab is highlighted for three route forms: "main/cards", "main/seasons", or
            // anything under "main/cards/", such as "main/cards/7"; a route like "main/cardsx"
            // matches none of them.
            ModernNavItem(
                Icons.Default.Collections,
                "Cartas",
                route == "main/cards" || route == "main/seasons" || route.startsWith("main/cards/"),
                remember(soundManager, onNavigate) {
                    NavigationSoundAction(soundManager, onNavigate, 2)
                }
            )
            ModernNavItem(
                Icons.Default.AutoAwesome,
                "Evolución",
                route == "main/evolution",
                remember(soundManager, onNavigate) {
                    NavigationSoundAction(soundManager, onNavigate, 3)
                }
            )
            ModernNavItem(
                Icons.Default.Bolt,
                "PVP",
                route == "main/pvp",
                remember(soundManager, onNavigate) {
                    NavigationSoundAction(soundManager, onNavigate, 4)
                }
            )
        }
    }
}

/**
 * Una pestaña de la barra inferior: icono y etiqueta, en el color primario si está seleccionada.
 */
@Composable
fun RowScope.ModernNavItem(icon: ImageVector, label: String, selected: Boolean, onClick: () -> Unit) {
    // The icon's content description reuses the label text, so both show the same words.
    // Unselected icons take textSecondary, and the selection indicator is the primary colour at
    // 20% alpha. The label slot invokes NavItemLambda with the label and the selected flag.
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = { Icon(icon, contentDescription = label) },
        label = { NavItemLambda(label, selected).invoke(currentComposer, 0) },
        colors = NavigationBarItemDefaults.colors(
            selectedIconColor = AppColors.primary,
            unselectedIconColor = AppColors.textSecondary,
            indicatorColor = AppColors.primary.copy(alpha = 0.2f)
        )
    )
}
