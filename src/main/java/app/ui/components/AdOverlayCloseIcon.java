/*
 * Draws the close icon for an advertisement overlay as a stateless composable block: a filled
 * Close icon of size 26 with the description "Close Advertisement" and a fixed opaque black tint.
 * AdOverlayLambdas wraps the shared INSTANCE in a composable lambda under the same key this block
 * uses for its trace events.
 */
package app.ui.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdOverlayCloseIcon implements Function2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final AdOverlayCloseIcon INSTANCE = new AdOverlayCloseIcon();

    public AdOverlayCloseIcon() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int it = ((Number) p2).intValue();
        // Low two mask bits equal to 2 mean no input changed and nothing forces a redraw. Only
        // then, and only if the composer allows skipping, is the body skipped.
        if ((it & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1789359147, it, -1, "com.velnovex.tokiff.ui.components.ComposableSingletons$AdOverlayKt.lambda-1.<anonymous> (AdOverlay.kt:117)");
            }
            JavaCompose.Icon(CloseKt.getClose(Icons.INSTANCE.getDefault()), "Close Advertisement", JavaCompose.size(Modifier.Companion, 26f), ColorKt.Color(0xFF000000L), $composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
