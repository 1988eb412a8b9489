/*
 * Restarts PowerDisplay with a power value, a player name, a final-call flag and a duration
 * multiplier captured at construction.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationTextComposable implements Function2 {
    public final double $power0;
    public final boolean $isFinalInvocation;
    public final String $player0Name;
    public final long $totalDurationMultiplier;
    public final int $$changed;

    /**
     * The parameter order here matches the PowerDisplay call rather than the field declaration
     * order, so any reordering must change both.
     */
    public DurationTextComposable(double power0, String player0Name, boolean isFinalInvocation, long totalDurationMultiplier, int changed) {
        this.$power0 = power0;
        this.$player0Name = player0Name;
        this.$isFinalInvocation = isFinalInvocation;
        this.$totalDurationMultiplier = totalDurationMultiplier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Bit 0 on the saved mask forces the display to run. The composer's int is cast and
        // dropped.
        BattleAnimationsKt.PowerDisplay(this.$power0, this.$player0Name, this.$isFinalInvocation, this.$totalDurationMultiplier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
