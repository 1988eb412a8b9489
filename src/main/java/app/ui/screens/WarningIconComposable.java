/*
 * Draws the filled warning icon in a fixed red as a stateless Compose content lambda, reached
 * through one shared instance. Unlike the exit icons, it passes neither a description nor a
 * modifier.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import app.ui.components.JavaCompose;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WarningIconComposable implements Function2 {
    /**
     * Single shared instance; the class captures nothing.
     */
    public static final WarningIconComposable instance = new WarningIconComposable();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // Low two bits of 2 plus a skipping composer keep the earlier output. For example, mask 2
        // skips and mask 1 redraws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-971154726, intValue, -1, "com.velnovex.tokiff.ui.screens.ComposableSingletons$PVPScreenComponentsKt.lambda-12.<anonymous> (PVPScreenComponents.kt:1923)");
            }
            // Null is passed for both description and modifier, each cast so the call matches the
            // intended parameter types.
            JavaCompose.Icon(WarningKt.getWarning(Icons.INSTANCE.getDefault()), (String) null, (Modifier) null, ColorKt.Color(0xFFFF0000L), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
