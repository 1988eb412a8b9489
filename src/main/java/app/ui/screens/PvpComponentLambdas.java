/*
 * Keeps two composable lambdas that are created once and shared. One draws the version label, and
 * the other draws the welcome feature list inside an animated visibility scope.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class PvpComponentLambdas {
    /**
     * The changed argument is ignored, and VersionLabelComposable always receives 0.
     */
    public static final ComposableLambda versionLabelLambda = ComposableLambdaKt.composableLambdaInstance(1375376868, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { VersionLabelComposableKt.VersionLabelComposable(composer, 0); return Unit.INSTANCE; });
    /**
     * The scope is forwarded unchanged, and the changed mask is again replaced by 0.
     */
    public static final ComposableLambda welcomeFeatureListLambda = ComposableLambdaKt.composableLambdaInstance(784336138, false, (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (scope, composer, changed) -> { WelcomeFeatureListKt.WelcomeFeatureList(scope, composer, 0); return Unit.INSTANCE; });
}
