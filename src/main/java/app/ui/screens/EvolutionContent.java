/*
 * Restart body that renders one of three composables depending on variant: the completion or
 * reveal phase of an evolution result, or a feature row. Two constructors fill the same untyped
 * primary and secondary fields, and invoke casts them back according to the variant.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.velnovex.tokiff.ui.viewmodel.EvolutionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EvolutionContent implements Function2 {
    public final int changed;
    public final int variant;
    // EvolutionResult for variants 0 and 1, ImageVector for variant 2
    public final Object primary;
    // Function0 for variants 0 and 1, String for variant 2
    public final Object secondary;
    public final long color;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The casts assume the constructor matched the variant; the first constructor takes
        // variant from its caller, so a value other than 0 or 1 there would reach the default
        // branch and fail casting an EvolutionResult to ImageVector.
        switch (this.variant) {
            case 0:
                // Each branch passes the stored changed flags with the low bit set through
                // updateChangedFlags.
                EvolutionScreenKt.CompletionPhase((EvolutionResult) this.primary, this.color, (Function0) this.secondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                EvolutionScreenKt.RevealPhase((EvolutionResult) this.primary, this.color, (Function0) this.secondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                WelcomeScreenKt.featureRow((ImageVector) this.primary, (String) this.secondary, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public EvolutionContent(EvolutionResult evolutionResult, long color, Function0 function0, int changed, int variant) {
        this.variant = variant;
        this.primary = evolutionResult;
        this.color = color;
        this.secondary = function0;
        this.changed = changed;
    }

    public EvolutionContent(ImageVector imageVector, String str, long color, int changed) {
        this.variant = 2;
        this.primary = imageVector;
        this.secondary = str;
        this.color = color;
        this.changed = changed;
    }
}
