/*
 * Shared through INSTANCE, the slot composes its icon on each call unless the composer can skip
 * it, and brackets that call with trace events when tracing is active.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import app.ui.components.JavaCompose;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless icon slot, one shared instance. It shows a default person icon tinted with
 * AppColors.INSTANCE.getPrimary() and no content description.
 */
public final class PersonIconLambda implements Function2 {
    public static final PersonIconLambda INSTANCE = new PersonIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skipping needs both conditions: changed & 3 equal to 2 and composer.getSkipping() true;
        // changed 1 (1 & 3 = 1) always composes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-678821341, changed, -1, "com.velnovex.tokiff.ui.screens.ComposableSingletons$CardCollectionComponentsKt.lambda-3.<anonymous> (CardCollectionComponentsKt.kt:627)");
            }
            // The tint is read from AppColors on every composition rather than stored, so it
            // follows whatever getPrimary() returns at that time.
            JavaCompose.Icon(PersonKt.getPerson(Icons.INSTANCE.getDefault()), (String) null, null, AppColors.INSTANCE.getPrimary(), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
