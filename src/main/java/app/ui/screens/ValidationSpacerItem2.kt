package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.FixedDimens

 // Elemento de lista que solo deja un espacio vertical.
val ValidationSpacerItem2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(FixedDimens.spacingXL))
}
