/*
 * Wraps the two MainActivityLambda bodies as untracked ComposableLambda instances, each keyed with
 * the same number its body passes to traceEventStart.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MainActivityLambdas {
    public static final ComposableLambda mainScreen = ComposableLambdaKt.composableLambdaInstance(-1737048844, false, MainActivityLambda.mainScreen);

    /** The activity's content: AppTheme around MainScreen. */
    public static final ComposableLambda mainContent = ComposableLambdaKt.composableLambdaInstance(14544497, false, MainActivityLambda.mainContent);
}
