/*
 * Builds the inner content of a verify-account button as a reusable composable lambda: a shield
 * icon, a gap and a bold white label, centred in a row. All sizes except the letter spacing come
 * from FixedDimens.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.FixedDimens

object VerifyAccountButtonContent {
    /**
     * Typed as a RowScope extension to match the content slot of Material3 buttons; the nested Row
     * then centres the items inside that slot.
     */
    val content: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative, so a null contentDescription leaves screen readers with just
            // the label.
            Icon(
                Icons.Default.Shield,
                contentDescription = null,
                modifier = Modifier.size(FixedDimens.iconMedium),
                tint = Color.White
            )
            Spacer(modifier = Modifier.width(FixedDimens.spacingMedium))
            // Letter spacing is a fixed 1 sp rather than a FixedDimens value.
            Text(
                text = "VERIFICAR CUENTA",
                color = Color.White,
                fontSize = FixedDimens.textBody,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp
            )
        }
    }
}
