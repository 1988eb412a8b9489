/*
 * Holds one shared composable lambda wrapping PersonIconLambda.INSTANCE, created once at class
 * load, with the tracking flag set to false.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-678821341, false, PersonIconLambda.INSTANCE);
}
