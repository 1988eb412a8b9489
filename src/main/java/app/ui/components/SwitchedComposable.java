/*
 * Restarts one of three composables that share the shape target, flag, action and one extra value:
 * variant 0 shows the ad overlay, variant 1 draws an auth mode tab, and any other variant shows
 * the evolution confirm dialog. The type of target and extra changes with the variant. Each branch
 * casts them before calling, so mismatched values fail at invoke time.
 */
package app.ui.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velnovex.tokiff.data.model.Advertisement;
import com.velnovex.tokiff.data.model.EvolutionCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.screens.AuthScreenKt;
import app.ui.screens.EvolutionScreenKt;

public final class SwitchedComposable implements Function2 {
    public final int variant;
    /**
     * Holds an Advertisement for variant 0, a RowScope for variant 1, and an EvolutionCard
     * otherwise.
     */
    public final Object target;
    /**
     * Holds a Modifier for variant 0, the tab label for variant 1, and the confirm callback
     * otherwise.
     */
    public final Object extra;
    public final boolean flag;
    public final Function0 action;
    public final int changed;

    public SwitchedComposable(Object target, boolean flag, Function0 action, Object extra, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
        this.action = action;
        this.extra = extra;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) this.extra;
                ((Integer) p2).getClass();
                // Setting bit 0 forces the overlay to recompose. Each of the three branches does
                // the same for its own target.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdOverlay.showAdOverlayIfEnabled((Advertisement) this.target, this.flag, this.action, modifier, (Composer) p1, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                String label = (String) this.extra;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AuthScreenKt.ModeTab((RowScope) this.target, label, this.flag, this.action, (Composer) p1, flags);
                return Unit.INSTANCE;
            }
            default: {
                Object onConfirm = this.extra;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EvolutionScreenKt.EvolutionConfirmDialog((EvolutionCard) this.target, this.flag, this.action, (Function0) onConfirm, (Composer) p1, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut constructor for the mode tab. It always sets variant 1 and stores the row scope and
     * label in the fields that branch reads.
     */
    public SwitchedComposable(RowScope rowScope, String label, boolean flag, Function0 action, int changed) {
        this.variant = 1;
        this.target = rowScope;
        this.extra = label;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
    }
}
