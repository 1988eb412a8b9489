/*
 * Adds a fixed 16 dp vertical gap to a lazy list. invoke extends LazyItemScope, so it is callable
 * only inside an item block.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItemLambda {
  @Composable
  operator fun LazyItemScope.invoke() {
    Spacer(modifier = Modifier.height(16.dp))
  }
}
