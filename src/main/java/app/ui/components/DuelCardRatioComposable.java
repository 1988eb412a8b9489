/*
 * Restarts WinnerPhase with the winning card, its power and the victory sound flag, all fixed at
 * construction.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velnovex.tokiff.data.manager.DuelCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DuelCardRatioComposable implements Function2 {
    public final DuelCard $champ;
    public final boolean $playVictorySound;
    public final double $power;
    public final int $$changed;

    public DuelCardRatioComposable(DuelCard champ, double power, boolean playVictorySound, int changed) {
        this.$champ = champ;
        this.$power = power;
        this.$playVictorySound = playVictorySound;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The int from the composer is only cast. The saved mask, with bit 0 set, forces
        // WinnerPhase to run instead of skipping.
        BattleAnimationsKt.WinnerPhase(this.$champ, this.$power, this.$playVictorySound, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
