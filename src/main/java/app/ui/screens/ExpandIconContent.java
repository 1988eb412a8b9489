/*
 * Icon slot that shows an expand-less arrow while the shared expanded state is true and an
 * expand-more arrow otherwise, tinted with a fixed color and without a content description.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ExpandLessKt;
import androidx.compose.material.icons.filled.ExpandMoreKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;

import app.ui.components.JavaCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandIconContent implements Function2 {
    public final MutableState expanded;

    public ExpandIconContent(MutableState mutableState) {
        this.expanded = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = ((Number) obj2).intValue();
        // Skips the body only when the low two bits of changed equal 2 and the composer reports
        // skipping; for example changed 2 skips, while changed 3 or 0 does not.
        if ((changed & 3) == 2 && ((Composer) obj).getSkipping()) {
            ((Composer) obj).skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-170327071, changed, -1, "com.velnovex.tokiff.ui.screens.ResponsiveValidationCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ValidationScreen.kt:687)");
            }
            // Reading expanded.getValue() here, during composition, makes this slot recompose when
            // the state changes.
            JavaCompose.Icon(((Boolean) this.expanded.getValue()).booleanValue() ? ExpandLessKt.getExpandLess(Icons.INSTANCE.getDefault()) : ExpandMoreKt.getExpandMore(Icons.INSTANCE.getDefault()), (String) null, null, ColorKt.Color(4288371126L), (Composer) obj, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
