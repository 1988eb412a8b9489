/*
 * Restarts BattleCard with a card, a player name, a container color, an enabled flag and a
 * modifier captured at construction.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velnovex.tokiff.data.manager.DuelCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DuelCardTextComposable implements Function2 {
    public final DuelCard $champ;
    public final int $$changed;
    public final int $$changed1;
    /**
     * The color is held as a raw long and passed to BattleCard unchanged.
     */
    public final long $containerColor;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final String $player1Name;

    public DuelCardTextComposable(DuelCard champ, String player1Name, long containerColor, boolean enabled, Modifier modifier, int changed, int changed1) {
        this.$champ = champ;
        this.$player1Name = player1Name;
        this.$containerColor = containerColor;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).getClass();
        // Only the first mask is updated with bit 0 set to force recomposition. The second mask is
        // passed on exactly as it was given.
        BattleAnimationsKt.BattleCard(this.$champ, this.$player1Name, this.$containerColor, this.$enabled, this.$modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
