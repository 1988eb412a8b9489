/*
 * Replays one of six composables that take only a Modifier, drawn from the duel, orders and
 * products screens. The mode given at construction fixes which one for the life of the object.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.screens.OrdersScreenComponentsKt;
import app.ui.screens.ProductsScreenComponentsKt;
import app.ui.screens.ProductsScreenKt;

// Restart lambda for several composables that only take a Modifier; mode selects which one.
public final class ModifierContentLambda implements Function2 {
    /**
     * Mode 0 is searchingAnimation, 1 ModernOrdersHeader, 2 ModernEmptyOrdersState, 3
     * modernEmptyState, 4 ModernLoadingScreen, and anything else ModernHeader.
     */
    public final int mode;
    public final Modifier modifier;
    public final int $changed;

    public ModifierContentLambda(Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0:
                DuelAnimations.INSTANCE.searchingAnimation(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                OrdersScreenComponentsKt.ModernOrdersHeader(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                OrdersScreenComponentsKt.ModernEmptyOrdersState(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 3:
                ProductsScreenComponentsKt.modernEmptyState(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 4:
                // The two products-screen composables take an extra trailing int, passed as 0
                // here, unlike the three-argument calls above.
                ProductsScreenKt.ModernLoadingScreen(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), 0);
                return Unit.INSTANCE;
            default:
                // Because this is the default branch, an unexpected mode shows the products header
                // rather than failing.
                ProductsScreenKt.ModernHeader(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
