/*
 * Stores every argument of a BattleAnimationDialog call, so the runtime can redraw the dialog with
 * identical inputs. These are two cards, a start and end progress, an animation flag and a dismiss
 * callback.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velnovex.tokiff.data.manager.DuelCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts BattleAnimationDialog with the captured arguments when its scope recomposes.
public final class DuelCardComparisonLambda implements Function2 {
    public final boolean $animated;
    public final DuelCard $card1;
    public final DuelCard $card2;
    public final int $changed;
    /**
     * fromProgress and toProgress pass through untouched. No range check happens here, so whatever
     * the caller captured reaches the dialog.
     */
    public final double $fromProgress;
    public final Function0<Unit> $onDismiss;
    public final double $toProgress;

    public DuelCardComparisonLambda(DuelCard card1, DuelCard card2, double fromProgress, double toProgress, boolean animated, Function0<Unit> onDismiss, int changed) {
        this.$card1 = card1;
        this.$card2 = card2;
        this.$fromProgress = fromProgress;
        this.$toProgress = toProgress;
        this.$animated = animated;
        this.$onDismiss = onDismiss;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerParam = (Composer) obj;
        // Arguments go back in the constructor's order, except that the composer is inserted just
        // before the forced changed mask.
        BattleAnimationsKt.BattleAnimationDialog(this.$card1, this.$card2, this.$fromProgress, this.$toProgress, this.$animated, this.$onDismiss, composerParam, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
