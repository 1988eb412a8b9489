/*
 * Shows four app features as centered rows spaced 16 dp apart, each with an icon, a Spanish label
 * and an accent color. Because it extends AnimatedVisibilityScope, it can be called only from
 * inside an AnimatedVisibility content block.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Support
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

@Composable
fun AnimatedVisibilityScope.WelcomeFeatureList() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Call order sets the display order from top to bottom. One accent is a literal orange,
        // and the others come from AppColors.
        featureRow(Icons.Filled.FlashOn, "Diamantes al Instante", AppColors.primary)
        featureRow(Icons.Filled.Bolt, "Duelos PVP en Tiempo Real", Color(0xFFFF6B35))
        featureRow(Icons.Filled.Security, "100% Seguro y Confiable", AppColors.securityColor)
        featureRow(Icons.Filled.Support, "Soporte 24/7", AppColors.supportColor)
    }
}
