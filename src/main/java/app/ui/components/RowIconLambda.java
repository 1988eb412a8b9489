/*
 * Captures the RowScope receiver and the icon, text, enabled flag and click callback of a
 * ModernNavItem call, and replays that call when the runtime restarts its scope.
 */
package app.ui.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts ModernNavItem with the captured arguments when its scope recomposes.
public final class RowIconLambda implements Function2 {
    /**
     * icon holds the RowScope receiver, label the ImageVector and contentDescription the String,
     * in the order ModernNavItem takes them.
     */
    public final RowScope icon;
    public final ImageVector label;
    public final String contentDescription;
    public final boolean enabled;
    public final Function0 onClick;
    public final int $changed;

    public RowIconLambda(RowScope rowScope, ImageVector imageVector, String text, boolean enabled, Function0 onClick, int changed) {
        this.icon = rowScope;
        this.label = imageVector;
        this.contentDescription = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The RowScope goes first because ModernNavItem takes it as its leading argument. The mask
        // is forced so the replay does not skip.
        BottomNavigationKt.ModernNavItem(this.icon, this.label, this.contentDescription, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
