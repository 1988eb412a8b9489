/*
 * Restarts one of three message screens, each taking a message string and a callback, with the
 * screen fixed by the variant chosen at construction. The composer's int argument is cast and
 * discarded before the choice is made.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import collapsible.CollapsibleComponents;
import app.ui.screens.AuthScreenKt;
import app.ui.screens.SeasonsScreenKt;

public final class StringActionComposable implements Function2 {
    public final int variant;
    public final String $message;
    public final Function0 $onRetry;
    public final int $$changed;

    /**
     * The same callback goes to whichever screen the variant selects, so it must suit the success,
     * action and error screens alike.
     */
    public StringActionComposable(String message, Function0 onRetry, int changed, int variant) {
        this.variant = variant;
        this.$message = message;
        this.$onRetry = onRetry;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // 0 is SuccessMessage and 1 is ActionMessage. Every other value falls through to
        // errorScreen. All three get the captured flags with bit 0 set.
        switch (this.variant) {
            case 0:
                CollapsibleComponents.SuccessMessage(this.$message, this.$onRetry, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                AuthScreenKt.ActionMessage(this.$message, this.$onRetry, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                SeasonsScreenKt.errorScreen(this.$message, this.$onRetry, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
