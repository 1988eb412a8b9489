/*
 * Re-invokes ResultPhase with two duel cards, their two powers and two victory flags, all captured
 * at construction, so a composer can restart that phase with the same inputs.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velnovex.tokiff.data.manager.DuelCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DuelCardCompareComposable implements Function2 {
    public final DuelCard $champ1;
    public final double $power0;
    public final boolean $playVictory0;
    public final DuelCard $champ2;
    public final double $power1;
    public final boolean $playVictory1;
    public final int $$changed;

    /**
     * The fields are declared per card, but the constructor and the ResultPhase call both take the
     * values grouped by kind (cards, then powers, then flags). Both orders must stay in step.
     */
    public DuelCardCompareComposable(DuelCard champ1, DuelCard champ2, double power0, double power1, boolean playVictory0, boolean playVictory1, int changed) {
        this.$champ1 = champ1;
        this.$champ2 = champ2;
        this.$power0 = power0;
        this.$power1 = power1;
        this.$playVictory0 = playVictory0;
        this.$playVictory1 = playVictory1;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The composer's int is only cast. The saved mask gets bit 0 set, which forces ResultPhase
        // to run rather than skip.
        BattleAnimationsKt.ResultPhase(this.$champ1, this.$champ2, this.$power0, this.$power1, this.$playVictory0, this.$playVictory1, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
