/*
 * Lays out one row that holds a gold-tinted wallet icon, a small gap and then the balance, all
 * centred vertically. The isCompact flag sets the row's own padding and sizes. The same flag is
 * also passed to responsiveAnimatedCounter, so the counter and the row switch modes together.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Componente de Saldo Compacto
 * Muestra el saldo junto a un icono de cartera
 * El modo compacto reduce tamaños y espaciado
 */
@Composable
fun ColumnScope.CompactBalanceDisplay(
    balance: Double,
    isCompact: Boolean
) {
    // Compact mode cuts the padding from 12 dp by 8 dp down to 8 dp by 6 dp.
    Row(
        modifier = Modifier.padding(
            horizontal = if (isCompact) 8.dp else 12.dp,
            vertical = if (isCompact) 6.dp else 8.dp
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            Icons.Default.AccountBalanceWallet,
            contentDescription = null,
            modifier = Modifier.size(if (isCompact) 14.dp else 16.dp),
            tint = Color(0xFFFFD700)
        )
        // The gap shrinks from 6 dp to 4 dp, in step with the icon going from 16 dp to 14 dp.
        Spacer(modifier = Modifier.width(if (isCompact) 4.dp else 6.dp))
        // The balance is passed on as the raw Double, with no rounding here.
        responsiveAnimatedCounter(balance, isCompact)
    }
}
