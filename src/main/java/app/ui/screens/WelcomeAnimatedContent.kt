/*
 * Holds a click action and shows the get-started button at full width inside an
 * animated-visibility block.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class WelcomeAnimatedContent(val action: () -> Unit) {

    /**
     * Callable only within an AnimatedVisibilityScope.
     */
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        modernGetStartedButton(action, modifier = Modifier.fillMaxWidth())
    }
}
