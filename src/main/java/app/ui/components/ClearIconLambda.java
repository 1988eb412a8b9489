/*
 * A stateless composable body that draws a white close icon. Its single shared instance is wrapped
 * by SingletonLambdas under the same key this body passes to traceEventStart.
 */
package app.ui.components;

import androidx.compose.ui.graphics.ColorKt;
import app.ui.components.JavaCompose;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearIconLambda implements Function2 {
    public static final ClearIconLambda INSTANCE = new ClearIconLambda();

    public ClearIconLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // The body is skipped only when the low two bits of the changed mask equal 2 and the
        // composer reports it can skip. In every other case it redraws.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1272430974, i, -1, "com.velnovex.tokiff.ui.components.ComposableSingletons$GamingDialogsKt.lambda-3.<anonymous> (GamingDialogs.kt:254)");
            }
            // The icon uses the filled Close vector from the default icon set with a fixed opaque
            // white tint, so it does not follow theme colours.
            JavaCompose.Icon(CloseKt.getClose(Icons.INSTANCE.getDefault()), "Limpiar", null, ColorKt.Color(0xFFFFFFFFL), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
