/*
 * One restart lambda shared by five composables that each take a Function0 callback and a
 * Modifier. switchCase picks the target: FloatingClaimButton for 0, welcomeScreen for 1,
 * modernGetStartedButton for 2, FloatingTimer for 3 and SplashScreen for any other value. Each
 * branch calls its target again with the stored callback and modifier, and with a changed mask
 * that has the forced bit set. The second argument to invoke is never read.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int switchCase;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * The last argument selects the target, so the caller must pass the number that matches the
     * composable being restarted.
     */
    public ComposableWrapper(Function0 onClick, Modifier modifier, int changedFlags, int i) {
        this.switchCase = i;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changedBits;
        switch (switchCase) {
            case 0:
                changedBits = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The trailing 0 is the default mask, meaning no parameter fell back to its
                // default at the original call.
                CardCollectionScreenKt.FloatingClaimButton(
                        onClick,
                        modifier,
                        composer2,
                        changedBits,
                        0);
                break;
            case 1:
                changedBits = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // welcomeScreen takes no default mask, so only four arguments are passed.
                WelcomeScreenKt.welcomeScreen(
                        onClick,
                        modifier,
                        composer2,
                        changedBits
                );
                break;
            case 2:
                changedBits = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                WelcomeScreenKt.modernGetStartedButton(
                        onClick,
                        modifier,
                        composer2,
                        changedBits
                );
                break;
            case 3:
                changedBits = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // FloatingTimer, like welcomeScreen, takes no default mask.
                PvpScreenComponentsKt.FloatingTimer(
                        onClick,
                        modifier,
                        composer2,
                        changedBits
                );
                break;
            default:
                changedBits = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Every value outside 0 to 3, negatives included, ends up here.
                SplashScreenKt.SplashScreen(
                        onClick,
                        modifier,
                        composer2,
                        changedBits,
                        0
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
