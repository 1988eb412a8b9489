package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two singleton composable lambdas, built once at class init, each under its own fixed key.
 */
public abstract class TextFieldLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-705584356, false, PlaceholderSlots.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(833342548, false, LoadingCardContent.INSTANCE);
}
