/*
 * Holds the arguments of one ValidationScreen call so that the call can be made again when its
 * composition scope needs rerunning. invoke receives the Composer and a boxed Int, and replays
 * ValidationScreen with the stored user, modifier and view model, passing the stored changed flags
 * through updateChangedFlags.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velnovex.tokiff.data.model.User;
import com.velnovex.tokiff.ui.viewmodel.SharedValidationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ValidationScreen. It re-runs the screen with the arguments captured at
 * construction.
 */
public final class ValidationScreenLambda implements Function2 {
    public final int variant;
    /**
     * The changed flags of the call being replayed; invoke never reads the Int it receives, so
     * these stored flags are the only ones it passes on.
     */
    public final int changed;
    public final Modifier modifier;
    public final SharedValidationViewModel viewModel;
    public final User user;

    /**
     * The parameter order differs from the field order: user, modifier, view model, changed flags,
     * and last the variant that picks the switch branch.
     */
    public ValidationScreenLambda(User user, Modifier modifier, SharedValidationViewModel sharedValidationViewModel, int changed, int variant) {
        this.variant = variant;
        this.user = user;
        this.modifier = modifier;
        this.viewModel = sharedValidationViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both variants make the identical call, so variant has no effect on what is rendered.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // ORing 1 into the stored changed flags forces the call to recompose rather than
                // skip. The value passed in obj2 is unboxed and ignored.
                ValidationScreenKt.ValidationScreen(this.user, this.modifier, this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                ValidationScreenKt.ValidationScreen(this.user, this.modifier, this.viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
