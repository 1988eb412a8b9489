/*
 * Captures a boolean and a Modifier, then replays one of two particle composables with them when
 * the Compose runtime invokes it as a restart callback.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.screens.SplashScreenKt;

// Restart lambda for particle composables taking a flag and a Modifier; mode selects which one.
public final class BooleanModifierLambda implements Function2 {
    /**
     * A mode of 0 selects victoryParticles on the shared DuelAnimations instance, and every other
     * value selects AnimatedParticles.
     */
    public final int mode;
    public final boolean flag;
    public final Modifier modifier;
    public final int $changed;

    public BooleanModifierLambda(boolean flag, Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0:
                DuelAnimations.INSTANCE.victoryParticles(this.flag, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                // This is the default branch, so any mode other than 0, including a negative one,
                // ends here.
                SplashScreenKt.AnimatedParticles(this.flag, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
