/*
 * Restart block for RankIconWithLabel that keeps its three strings and its size. When Compose
 * invokes it with a Composer, it calls the composable again with those values.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelWrapper implements Function2 {
    public final String first;
    public final String second;
    public final String third;
    public final float size;
    public final int changedFlags;

    public LabelWrapper(String first, String second, String third, float size, int changedFlags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // The forced bit is added to the stored mask; RankIconWithLabel takes no default mask, so
        // only this one mask is passed.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PvpScreenComponentsKt.RankIconWithLabel(
                first,
                second,
                third,
                size,
                composer2,
                changedBits
        );
        return Unit.INSTANCE;
    }
}
