package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Singleton composable lambdas, built once at class init. Each is untracked (second
 * argument false) and sits under its own fixed int key. The key, not the field name, identifies
 * each lambda to the runtime.
 */
public abstract class ComposableLambdaSet2 {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(613295483, false, AbandonIconComposable.instance);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-650842045, false, AbandonIconSecondComposable.instance);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-971154726, false, WarningIconComposable.instance);
}
