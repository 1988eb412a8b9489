/*
 * Captures two strings and a changed mask, then replays either EpicRankIcon or InfoRow with them
 * when invoked as a restart callback.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.screens.PvpScreenKt;

// Restart lambda for composables taking two strings; mode selects which one.
public final class StringPairLambda implements Function2 {
    public final int mode;
    public final String param1;
    public final String param2;
    public final int $changed;

    /**
     * The second string comes last in the parameter list, but it is stored as param2, so it is
     * still passed second.
     */
    public StringPairLambda(String first, int changed, int mode, String second) {
        this.mode = mode;
        this.param1 = first;
        this.param2 = second;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0:
                EpicProfileModalKt.EpicRankIcon(this.param1, this.param2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 lands here and redraws InfoRow.
                PvpScreenKt.InfoRow(this.param1, this.param2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
