/*
 * Draws the filled exit-to-app icon in a fixed red, with "Abandonar" as its description, as a
 * Compose content lambda that takes a composer and a changed mask. It captures nothing, so one
 * shared instance serves every caller.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import app.ui.components.JavaCompose;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ExitToAppKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AbandonIconComposable implements Function2 {
    /**
     * Stateless, so this one object is reused and there is no per-call data to capture.
     */
    public static final AbandonIconComposable instance = new AbandonIconComposable();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // The earlier output stands when the mask's low two bits equal 2 and the composer allows
        // skipping. A mask of 6 gives 6 & 3 = 2 and skips, while 5 gives 1 and draws.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(613295483, intValue, -1, "com.velnovex.tokiff.ui.screens.ComposableSingletons$PVPScreenComponentsKt.lambda-1.<anonymous> (PVPScreenComponents.kt:131)");
            }
            JavaCompose.Icon(ExitToAppKt.getExitToApp(Icons.INSTANCE.getDefault()), "Abandonar", null, ColorKt.Color(0xFFFF0000L), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
