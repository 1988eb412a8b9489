/*
 * Restarts one of two float-driven animations with a captured value. Variant 0 calls WinnerRays,
 * and any other variant calls floatingElements from the welcome screen.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.screens.WelcomeScreenKt;

public final class FloatComposable implements Function2 {
    public final int variant;
    public final float value;
    public final int changed;

    /**
     * Arguments arrive as value, mask, variant. The variant is fixed for the object's life.
     */
    public FloatComposable(float value, int changed, int variant) {
        this.variant = variant;
        this.value = value;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                ((Integer) p2).intValue();
                // Bit 0 on the saved mask forces the animation to recompose. The int argument is
                // only cast.
                BattleAnimationsKt.WinnerRays(this.value, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                WelcomeScreenKt.floatingElements(this.value, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
