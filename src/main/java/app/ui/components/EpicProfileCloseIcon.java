/*
 * Draws the close icon for a profile modal as a stateless composable block: a filled Close icon of
 * size 20, tinted opaque white, with the content description "Cerrar". EpicProfileLambdas wraps
 * the shared INSTANCE under the same key this block uses for tracing.
 */
package app.ui.components;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EpicProfileCloseIcon implements Function2 {
    /**
     * Stateless, so one instance is reused by every composition.
     */
    public static final EpicProfileCloseIcon INSTANCE = new EpicProfileCloseIcon();

    public EpicProfileCloseIcon() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int i = ((Number) p2).intValue();
        // Skips only when the low two mask bits equal 2 (no change and no force) and the composer
        // permits skipping. Otherwise it emits the icon, with trace events around it only while
        // tracing is active.
        if ((i & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1616966346, i, -1, "com.velnovex.tokiff.ui.components.ComposableSingletons$EpicProfileModalKt.lambda-1.<anonymous> (EpicProfileModal.kt:192)");
            }
            JavaCompose.Icon(CloseKt.getClose(Icons.INSTANCE.getDefault()), "Cerrar", JavaCompose.size(Modifier.Companion, 20f), ColorKt.Color(0xFFFFFFFFL), $composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
