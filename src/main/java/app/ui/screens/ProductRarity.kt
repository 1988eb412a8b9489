/*
 * Describes product rarity tiers as a display name, two colors and an icon, with four ready-made
 * tiers kept in the companion object.
 */
package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Diamond
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * As a data class, two rarities are equal when all four fields match, so a separately built copy
 * of a tier compares equal to the companion constant.
 */
data class ProductRarity(
    val displayName: String,
    val primaryColor: Color,
    val secondaryColor: Color,
    val icon: ImageVector
) {
    /**
     * The constants are created once, when the companion is first accessed, and are shared by all
     * callers; displayName is the label shown to the user.
     */
    companion object {
        val COMMON = ProductRarity(
            displayName = "Común",
            primaryColor = Color(0xFF9E9E9E),
            secondaryColor = Color(0xFF757575),
            icon = Icons.Default.Star
        )

        val RARE = ProductRarity(
            displayName = "Raro",
            primaryColor = Color(0xFF2196F3),
            secondaryColor = Color(0xFF1976D2),
            icon = Icons.Default.Diamond
        )

        val EPIC = ProductRarity(
            displayName = "Épico",
            primaryColor = Color(0xFF9C27B0),
            secondaryColor = Color(0xFF7B1FA2),
            icon = Icons.Default.Bolt
        )

        val LEGENDARY = ProductRarity(
            displayName = "Legendario",
            primaryColor = Color(0xFFFF9800),
            secondaryColor = Color(0xFFE65100),
            icon = Icons.Default.LocalFireDepartment
        )
    }
}
