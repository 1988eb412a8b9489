/*
 * Holds the label, callback and two flags of one ModernButton call so Compose can rerun that
 * button alone. invoke passes the values back with the changed mask marked as forced.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuickActionWrapper implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final int changedFlags;

    public QuickActionWrapper(String label, Function0 onClick, boolean enabled, boolean selected, int changedFlags) {
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The order label, onClick, enabled, selected must match ModernButton's parameters; the
        // two booleans would swap silently if they were reordered.
        AuthScreenKt.ModernButton(
                label,
                onClick,
                enabled,
                selected,
                composer2,
                changedBits
        );
        return Unit.INSTANCE;
    }
}
