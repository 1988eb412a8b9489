/*
 * Text slot that draws the captured string in a fixed color at the body text size with medium
 * weight; each instance holds one string, so different text needs a new instance.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import app.ui.components.JavaCompose;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.theme.FixedDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelTextContent implements Function2 {
    public final String text;

    public LabelTextContent(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = ((Number) obj2).intValue();
        // When the low two bits of changed are 2 and the composer is skipping, the earlier output
        // is kept and the text is not redrawn; for example changed 6 (6 & 3 = 2) skips.
        if ((changed & 3) == 2 && ((Composer) obj).getSkipping()) {
            ((Composer) obj).skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1577937841, changed, -1, "com.velnovex.tokiff.ui.screens.ResponsiveValidationCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ValidationScreen.kt:721)");
            }
            JavaCompose.Text(this.text, null, ColorKt.Color(0xFFFFFFFFL), FixedDimens.INSTANCE.getTextBody(), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) obj, 196992, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
