/*
 * Re-runs responsiveAnimatedCounter with the amount and flag it captured. This lets a composer
 * restart that counter by calling this block with a composer and an int.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DoubleFlagComposable implements Function2 {
    public final double $amount;
    public final boolean $isInitialized;
    public final int $$changed;

    public DoubleFlagComposable(double amount, boolean isInitialized, int changed) {
        this.$amount = amount;
        this.$isInitialized = isInitialized;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The incoming int is cast and then ignored. Setting bit 0 on the captured mask forces the
        // counter to recompose instead of skipping.
        TopBarComponents.responsiveAnimatedCounter(this.$amount, this.$isInitialized, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
