/*
 * Holds the single shared ComposableLambda for the top bar title, created once at class load
 * around TopBarTitleLambda.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TopBarLambdas {
    public static final ComposableLambda topBarLambda = ComposableLambdaKt.composableLambdaInstance(1870642971, false, TopBarTitleLambda.INSTANCE);
}
