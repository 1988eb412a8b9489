/*
 * Stateless composable content for the button that closes the error dialog; it draws the fixed
 * label "Aceptar". One shared INSTANCE is enough because nothing is captured. On each call it
 * either lets the composer skip the group and reuse the previous output, or emits the Text through
 * JavaCompose with default arguments.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import app.ui.components.JavaCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Label of the button that closes the PvP error dialog (ComposableLambdaHolder.pvpErrorAcceptLabel).
 */
public final class PvpErrorAcceptLabel implements Function3 {
    public static final PvpErrorAcceptLabel INSTANCE = new PvpErrorAcceptLabel();

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JavaCompose.Text("Aceptar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
