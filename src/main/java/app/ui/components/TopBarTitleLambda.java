/*
 * A stateless body that draws the responsive top bar title. Its one instance is wrapped by
 * TopBarLambdas under the key also used for tracing here.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarTitleLambda implements Function2 {
    public static final TopBarTitleLambda INSTANCE = new TopBarTitleLambda();

    public TopBarTitleLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // The body skips only when the low two bits of the mask equal 2 and the composer allows
        // skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1870642971, i, -1, "com.velnovex.tokiff.ui.components.ComposableSingletons$TokiFFTopBarKt.lambda-1.<anonymous> (TokiFFTopBar.kt:56)");
            }
            // responsiveTitle is called with only the composer and a zero mask, since this body
            // captures nothing to pass along.
            TopBarComponents.responsiveTitle(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
