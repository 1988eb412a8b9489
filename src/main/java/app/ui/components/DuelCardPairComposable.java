/*
 * Serves two battle phases over the same pair of cards. Variant 0 restarts ClashPhase and any
 * other value restarts RevealPhase, each with the captured cards and change mask.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velnovex.tokiff.data.manager.DuelCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DuelCardPairComposable implements Function2 {
    public final int variant;
    public final DuelCard $champ1;
    public final DuelCard $champ2;
    public final int $$changed;

    /**
     * The variant comes last in the argument list but is stored first. It picks the phase once and
     * never changes afterwards.
     */
    public DuelCardPairComposable(DuelCard champ1, DuelCard champ2, int changed, int variant) {
        this.variant = variant;
        this.$champ1 = champ1;
        this.$champ2 = champ2;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        switch (this.variant) {
            case 0:
                // Bit 0 set on the mask forces the phase to recompose.
                BattleAnimationsKt.ClashPhase(this.$champ1, this.$champ2, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                BattleAnimationsKt.RevealPhase(this.$champ1, this.$champ2, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
