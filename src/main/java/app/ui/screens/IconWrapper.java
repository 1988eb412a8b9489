/*
 * Replays a ModernTextField call. Compose keeps this object as that composable's restart block and
 * calls invoke with a Composer to run the field again with the same eight stored inputs and both
 * masks. The second argument to invoke is ignored.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconWrapper implements Function2 {
    public final String title;
    public final Function1 onClick;
    public final String contentDescription;
    public final ImageVector icon;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 trailing;
    public final boolean visible;
    public final int changedFlags;
    /**
     * A bit mask of parameters that used their defaults at the original call; it is passed to
     * ModernTextField unchanged.
     */
    public final int defaultFlags;

    public IconWrapper(String title, Function1 onClick, String contentDescription, ImageVector icon, boolean enabled, boolean selected, Function0 trailing, boolean visible, int changedFlags, int defaultFlags) {
        this.title = title;
        this.onClick = onClick;
        this.contentDescription = contentDescription;
        this.icon = icon;
        this.enabled = enabled;
        this.selected = selected;
        this.trailing = trailing;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Sets the forced bit on the recorded changed mask before updateChangedFlags adjusts it
        // for this restart.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Arguments are matched by position, so the order and types must follow ModernTextField's
        // parameters; the field names here play no part in the match.
        AuthScreenKt.ModernTextField(
                title,
                onClick,
                contentDescription,
                icon,
                enabled,
                selected,
                trailing,
                visible,
                composer2,
                changedBits,
                defaultFlags
        );
        return Unit.INSTANCE;
    }
}
