/*
 * Holds the arguments of one showCompactBalance call so the Compose runtime can replay that call
 * with the composer it supplies whenever this scope recomposes.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts showCompactBalance with the captured arguments when its scope recomposes.
public final class AmountLambda implements Function2 {
    public final double $amount;
    public final Modifier $modifier;
    public final int $changed;

    public AmountLambda(double amount, Modifier modifier, int changed) {
        this.$amount = amount;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerParam = (Composer) obj;
        // The second invoke argument is ignored. OR-ing 1 into the saved mask marks the replay as
        // forced, and updateChangedFlags rewrites the mask before it is passed on.
        TopBarComponents.showCompactBalance(this.$amount, this.$modifier, composerParam, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
