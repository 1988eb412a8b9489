package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * A singleton composable lambda, built once at class init, under its own fixed key.
 */
public abstract class TextFieldLambdas {
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(833342548, false, LoadingCardContentKt.getLoadingCardContent());
}
