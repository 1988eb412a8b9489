/*
 * Restart body for one of two dialogs, picked by the variant each constructor fixes: 0 redraws the
 * prize claim dialog and 1 redraws the round result dialog. The shared data and extra fields are
 * untyped and are cast back in invoke, and value and action go to different argument positions in
 * the two calls.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velnovex.tokiff.data.manager.RoundResult;
import com.velnovex.tokiff.data.manager.SoundManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableContent implements Function2 {
    public final int variant;
    public final int changed;
    public final Function0 action;
    public final int value;
    // String for variant 0, RoundResult for variant 1
    public final Object data;
    // Function0 for variant 0, SoundManager for variant 1
    public final Object extra;

    public SwitchableContent(RoundResult roundResult, int value, SoundManager soundManager, Function0 function0, int changed) {
        this.variant = 1;
        this.data = roundResult;
        this.value = value;
        this.extra = soundManager;
        this.action = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // For variant 0, value comes first and the two Function0 callbacks follow the
                // string, action before extra.
                CardCollectionComponentsKt.PrizeClaimDialog(this.value, (String) this.data, this.action, (Function0) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // For variant 1, value follows the round result and action is passed last, after
                // the sound manager.
                PvpScreenComponentsKt.RoundResultDialog((RoundResult) this.data, this.value, (SoundManager) this.extra, this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public SwitchableContent(int value, String str, Function0 function0, Function0 secondAction, int changed) {
        this.variant = 0;
        this.value = value;
        this.data = str;
        this.action = function0;
        this.extra = secondAction;
        this.changed = changed;
    }
}
