/*
 * Stateless label slot shared through INSTANCE: it draws a fixed text string in a fixed color at
 * the input label size with medium weight.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.components.JavaCompose;
import app.ui.theme.FixedDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FreeFireIdLabel implements Function2 {
    public static final FreeFireIdLabel INSTANCE = new FreeFireIdLabel();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // With changed & 3 equal to 2 and a skipping composer the body is skipped; any other
        // combination composes it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start key matches the key this lambda is registered under in the lambda
            // set.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(452636014, changed, -1, "com.velnovex.tokiff.ui.screens.ComposableSingletons$ValidationScreenKt.lambda-8.<anonymous> (ValidationScreen.kt:614)");
            }
            JavaCompose.Text("Free Fire ID", null, ColorKt.Color(4288371126L), FixedDimens.INSTANCE.getInputLabelSize(), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
