/*
 * Restart block for DynamicStarsVsIndicator that stores its two ints and its Modifier and replays
 * them when Compose invokes it with a Composer.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenWrapper implements Function2 {
    public final int first;
    public final int second;
    public final Modifier modifier;
    public final int changedFlags;

    public ScreenWrapper(int first, int second, Modifier modifier, int changedFlags) {
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The modifier goes between first and second here, and the trailing 0 default mask means
        // no parameter used its default.
        PvpScreenComponentsKt.DynamicStarsVsIndicator(
                first,
                modifier,
                second,
                composer2,
                changedBits,
                0
        );
        return Unit.INSTANCE;
    }
}
