/*
 * Adds a single fixed-height vertical gap, sized by FixedDimens.spacingXL, as an item inside a
 * lazy list.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.FixedDimens

@Composable
fun LazyItemScope.ValidationSpacerItem() {
    Spacer(modifier = Modifier.height(FixedDimens.spacingXL))
}
