/*
 * Captures the six arguments of one OrdersScreenComponentsKt.ModernOrderDetail call and makes that
 * call again each time it is invoked with a composer. It never skips, so every invocation draws
 * the detail.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageIconCall implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final String description;
    public final long tint;
    public final Modifier modifier;
    /**
     * Changed mask from the original call, reused on each replay.
     */
    public final int changedFlags;

    public ImageIconCall(ImageVector icon, String label, String description, long tint, Modifier modifier, int changedFlags) {
        this.icon = icon;
        this.label = label;
        this.description = description;
        this.tint = tint;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 1 is forced on before the mask goes through updateChangedFlags, so a stored mask of
        // 4 becomes 5. The incoming changed argument is cast, but its value is not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        OrdersScreenComponentsKt.ModernOrderDetail(this.icon, this.label, this.description, this.tint, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
