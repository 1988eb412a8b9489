/*
 * Holds shared dp and sp constants, grouped as spacing, cards, icons, inputs and text, so that
 * screens use the same fixed sizes. Several values are equal, such as 20 dp for both icon sizes
 * and 56 dp for inputs and large buttons. The JvmName annotations set the getter names that Java
 * callers see for a few entries.
 */
package app.ui.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The screens' fixed sizes: spacing, paddings, radii, icons, inputs and text.
 */
object FixedDimens {
    // Spacing
    val spacingTiny = 4.dp
    val spacingSmall = 8.dp
    val spacingNormal = 12.dp
    val spacingMedium = 16.dp
    val spacingLarge = 20.dp
    val spacingXL = 24.dp
    val screenPaddingHorizontal = 16.dp

    // Cards
    val cardPaddingLarge = 24.dp
    val cardRadiusMedium = 12.dp
    val cardRadiusLarge = 20.dp

    // Icons and avatars
    @get:JvmName("getIconSize")
    val iconSize = 20.dp
    val iconMedium = 24.dp
    @get:JvmName("getInputIconSize")
    val inputIconSize = 20.dp
    val avatarLarge = 64.dp

    // Inputs and buttons
    val inputHeight = 56.dp
    val buttonHeightLarge = 56.dp

    // Text
    @get:JvmName("getTextBody")
    val textBody = 16.sp
    val textTitle = 22.sp
    val inputTextSize = 16.sp
    val inputPlaceholderSize = 14.sp
    @get:JvmName("getInputLabelSize")
    val inputLabelSize = 14.sp
    @get:JvmName("getLabelFontSize")
    val labelFontSize = 12.sp
}
