/*
 * Leading icon slot for a text field: it draws the captured icon at the input icon size and picks
 * one of two fixed tints by whether the field is focused.
 */
package app.ui.screens;

import app.ui.components.JavaCompose;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.theme.FixedDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TintedIconContent implements Function2 {
    public final boolean isFocused;
    public final ImageVector icon;

    public TintedIconContent(boolean isFocused, ImageVector icon) {
        this.isFocused = isFocused;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = ((Number) obj2).intValue();
        // Skips only when changed & 3 equals 2 and the composer is skipping; since isFocused is
        // final, a change in focus takes a new instance to change the tint.
        if ((changed & 3) == 2 && ((Composer) obj).getSkipping()) {
            ((Composer) obj).skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(254489532, changed, -1, "com.velnovex.tokiff.ui.screens.ModernTextField.<anonymous> (AuthScreen.kt:388)");
            }
            // The size modifier is built on Modifier.Companion on each call, so no caller modifier
            // reaches this icon.
            JavaCompose.Icon(this.icon, (String) null, JavaCompose.size(Modifier.Companion, FixedDimens.INSTANCE.getInputIconSize()), ColorKt.Color(this.isFocused ? 4293348412L : 4288371126L), (Composer) obj, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
