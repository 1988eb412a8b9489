/*
 * Draws the trailing icon of a password field, choosing an open or crossed-out eye from the flag
 * captured at construction. It is invoked as a content lambda with a composer and changed mask,
 * and draws at the fixed input icon size.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.VisibilityKt;
import androidx.compose.material.icons.outlined.VisibilityOffKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.components.JavaCompose;
import app.ui.theme.FixedDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordVisibilityIcon implements Function2 {
    /**
     * Fixed for this instance; a different flag value needs a new PasswordVisibilityIcon.
     */
    public final boolean passwordVisible;

    public PasswordVisibilityIcon(boolean passwordVisible) {
        this.passwordVisible = passwordVisible;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // Skips redrawing when the mask's low two bits equal 2 and the composer allows it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1233178455, intValue, -1, "com.velnovex.tokiff.ui.screens.ModernTextField.<anonymous>.<anonymous> (AuthScreen.kt:400)");
            }
            // A hidden password (false) shows the plain Visibility icon, and a visible one (true)
            // shows VisibilityOff.
            ImageVector visibility = !this.passwordVisible ? VisibilityKt.getVisibility(Icons.Outlined.INSTANCE) : VisibilityOffKt.getVisibilityOff(Icons.Outlined.INSTANCE);
            // A fixed tint, not one read from the theme.
            long tint = ColorKt.Color(4288371126L);
            // The size is read from FixedDimens. The description is null, so
            // accessibility services get no label for this icon.
            JavaCompose.Icon(visibility, (String) null, JavaCompose.size(Modifier.Companion, FixedDimens.INSTANCE.getInputIconSize()), tint, composer, 3120, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
