/*
 * Shared ComposableLambda wrappers built once at class load. Each one pairs a fixed key with a
 * stateless body so call sites can reuse a single instance.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SingletonLambdas {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(1561005828, false, GamingDialogsSingletons.INSTANCE.getPlaceholder());
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-349520827, false, PersonIconSingleton.INSTANCE);
    /**
     * This key equals the one ClearIconLambda passes to traceEventStart.
     */
    public static final ComposableLambda clearIconLambda = ComposableLambdaKt.composableLambdaInstance(1272430974, false, ClearIconLambda.INSTANCE);
}
