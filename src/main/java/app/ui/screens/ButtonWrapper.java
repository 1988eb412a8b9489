/*
 * Captures every argument of one CollectionHeader call so that Compose can rerun that composable
 * alone when its recompose scope is invalidated. invoke receives the Composer, ignores its second
 * argument and replays the stored values. The changed mask is recomputed on each replay, while the
 * stored fields never change.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonWrapper implements Function2 {
    public final String text;
    public final int style;
    public final int count;
    public final float weight;
    public final boolean enabled;
    public final Function0 onClick;
    public final String tag;
    public final boolean loading;
    public final boolean visible;
    public final Function0 onLongClick;
    public final int changedFlags;

    public ButtonWrapper(String text, int style, int count, float weight, boolean enabled,
            Function0 onClick, String tag, boolean loading, boolean visible, Function0 onLongClick,
            int changedFlags) {
        this.text = text;
        this.style = style;
        this.count = count;
        this.weight = weight;
        this.enabled = enabled;
        this.onClick = onClick;
        this.tag = tag;
        this.loading = loading;
        this.visible = visible;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // OR-ing 1 sets the lowest bit of the changed mask, which Compose reads as a forced
        // recomposition. updateChangedFlags then adapts the per-parameter bits recorded at the
        // first call for use in this restart.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Arguments must follow the exact order of CollectionHeader's parameters; swapping two of
        // the same type, such as onClick and onLongClick, would still compile.
        CardCollectionScreenKt.CollectionHeader(
                text,
                style,
                count,
                weight,
                enabled,
                onClick,
                tag,
                loading,
                visible,
                onLongClick,
                composer2,
                changedBits
        );
        return Unit.INSTANCE;
    }
}
