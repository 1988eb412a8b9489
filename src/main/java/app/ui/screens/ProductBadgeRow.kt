/*
 * Renders a compact inline badge for a ProductRarity from its icon, displayName and primaryColor.
 * Being private, it is usable only inside this file.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Product badge row: icon and name, both in the item's color.
 */
@Composable
private fun ProductBadgeRow(item: ProductRarity) {
    // The padding sits on the row itself, giving the badge 10 dp on each side and 5 dp above and
    // below its content.
    Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services skip the icon, and the name text
        // carries the meaning.
        Icon(
            imageVector = item.icon,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = item.primaryColor
        )
        // A fixed 4 dp gap separates the icon from the name.
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = item.displayName,
            color = item.primaryColor,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
