/*
 * Draws a filled Person icon as a stateless composable block, with a fixed tint and with null
 * passed for both the content description and the modifier.
 */
package app.ui.components;

import app.ui.components.JavaCompose;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PersonIconSingleton implements Function2 {
    /**
     * Holds no state, so a single shared instance is reused.
     */
    public static final PersonIconSingleton INSTANCE = new PersonIconSingleton();

    public PersonIconSingleton() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int i = ((Number) p2).intValue();
        // Skips the icon only when the low two mask bits equal 2 and the composer allows skipping.
        // Trace events bracket the draw only while tracing runs.
        if ((i & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-349520827, i, -1, "com.velnovex.tokiff.ui.components.ComposableSingletons$GamingDialogsKt.lambda-2.<anonymous> (GamingDialogs.kt:245)");
            }
            JavaCompose.Icon(PersonKt.getPerson(Icons.INSTANCE.getDefault()), null, null, ColorKt.Color(4278245887L), $composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
