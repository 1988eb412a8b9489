/*
 * Re-invokes one of a fixed set of parameterless composables, chosen by mode, with the Composer it
 * is handed and flags derived from the ones stored at construction. Each target takes only a
 * Composer and an int, so an instance carries nothing but those two ints. Every branch sets bit 0
 * of the stored flags and passes the result through updateChangedFlags before the call. Every
 * branch returns Unit.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.components.BattleAnimationsKt;
import app.ui.components.TopBarComponents;
import app.ui.screens.AuthScreenKt;
import app.ui.screens.EvolutionScreenKt;
import app.ui.screens.OrdersScreenComponentsKt;
import app.ui.screens.ProductsScreenComponentsKt;
import app.ui.screens.PvpScreenKt;
import app.ui.screens.SeasonsScreenKt;
import app.ui.screens.ValidationComponentsKt;
import app.ui.screens.ValidationScreenKt;
import app.ui.screens.WelcomeScreenKt;

import common.MainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2 {

    /**
     * Selects the composable: 0 through 19 have their own cases, and every other value falls to
     * the default.
     */
    public final int mode;
    /**
     * Change flags captured when the instance was built.
     */
    public final int flags;

    /**
     * Takes flags first and mode second, the reverse of the field order; swapping the arguments
     * silently picks a different composable.
     */
    public RecomposeUpdater(int i, int i2) {
        this.mode = i2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed as an Integer and its value is dropped, so only the
        // stored flags reach the callee.
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 0 is set before conversion: stored flags 6 become 7, and stored 0 becomes 1.
                int i2 = this.flags | 1;
                MainScreenKt.MainScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;

            // Mode 1 repeats mode 0 exactly, so both re-run MainScreen.
            case 1:
                int i3 = this.flags | 1;
                MainScreenKt.MainScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i3));
                return Unit.INSTANCE;

            case 2:
                BattleAnimationsKt.AnimatedParticlesBackground(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 3:
                BattleAnimationsKt.VSSymbol(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 4:
                BattleAnimationsKt.ShockWaves(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 5:
                BattleAnimationsKt.ExplosionEffect(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 6:
                TopBarComponents.responsiveTitle(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 7:
                AuthScreenKt.FloatingElements(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 8:
                AuthScreenKt.ModernLoadingIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 9:
                EvolutionScreenKt.LoadingEvolutionsState(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 10:
                EvolutionScreenKt.EmptyEvolutionsState(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 11:
                EvolutionScreenKt.EpicHeader(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 12:
                WelcomeScreenKt.staticBackground(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 13:
                OrdersScreenComponentsKt.OrdersFloatingElements(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 14:
                OrdersScreenComponentsKt.ModernOrdersLoadingScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 15:
                PvpScreenKt.GameInfoCard(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 16:
                ProductsScreenComponentsKt.modernFloatingElements(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 17:
                SeasonsScreenKt.loadingScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 18:
                SeasonsScreenKt.emptyScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 19:
                ValidationComponentsKt.ValidationFloatingElements(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            // Catches mode 20 and any value outside 0 to 19, including negatives.
            default:
                ValidationScreenKt.ResponsiveValidationHeader(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
