/*
 * One class serves two composable bodies: the text label of a bottom navigation item and the
 * toggle button of a password field. Each constructor fixes the mode and stores its payload in the
 * shared content field. That payload is a String for the label or a Function1 callback for the
 * toggle, and invoke casts content back according to mode. Both bodies apply the usual skip check
 * on the changed mask before drawing.
 */
package app.ui.components;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.common.PasswordToggleLambda;
import app.ui.screens.PasswordVisibilityIcon;
import app.ui.theme.AppColors;

// Mode 0 draws a nav item label, mode 1 the password visibility toggle of a text field.
public final class NavItemLambda implements Function2 {
    public final int mode;
    public final boolean selected;
    /**
     * invoke casts this by mode, so each constructor must pair the right payload type with the
     * mode it sets.
     */
    public final Object content;

    public NavItemLambda(String label, boolean selected) {
        this.mode = 0;
        this.selected = selected;
        this.content = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1976668935, i, -1, "com.velnovex.tokiff.ui.components.ModernNavItem.<anonymous> (TokiFFBottomNavigation.kt:174)");
                    }
                    TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall();
                    // Selected items use the primary colour and others the secondary text colour.
                    // The label takes the theme's small label style, and every other text
                    // parameter keeps its default.
                    JavaCompose.Text((String) this.content, null, this.selected ? AppColors.INSTANCE.getPrimary() : AppColors.INSTANCE.getTextSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 0, 0, 65530);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int i = ((Number) obj2).intValue();
                Function1 onToggle = (Function1) this.content;
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1999315142, i, -1, "com.velnovex.tokiff.ui.screens.ModernTextField.<anonymous> (AuthScreen.kt:397)");
                    }
                    // The replace group scopes the remembered click handler, so its slot stays
                    // stable across recompositions of this body.
                    composer.startReplaceGroup(886645377);
                    boolean changed = composer.changed(onToggle);
                    boolean selected = this.selected;
                    // The handler is rebuilt when either the callback or the visibility flag
                    // changed, or on first composition when nothing is stored yet. Otherwise the
                    // remembered instance is reused.
                    boolean invalid = changed | composer.changed(selected);
                    Object objRememberedValue = composer.rememberedValue();
                    if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                        // PasswordToggleLambda receives the current flag and the callback, and its
                        // own code decides what it passes to onToggle.
                        objRememberedValue = new PasswordToggleLambda(1, selected, onToggle);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function0 onClick = (Function0) objRememberedValue;
                    composer.endReplaceGroup();
                    // The icon content is remembered under a fixed key, and PasswordVisibilityIcon
                    // draws the icon matching the current flag.
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1233178455, true, new PasswordVisibilityIcon(selected), composer, 54), composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructor for the password toggle, where selected carries the visibility state rather than
     * a navigation selection.
     */
    public NavItemLambda(Function1 onToggle, boolean selected) {
        this.mode = 1;
        this.content = onToggle;
        this.selected = selected;
    }
}
