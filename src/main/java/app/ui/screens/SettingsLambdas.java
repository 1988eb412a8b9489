package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * These are shared singletons created on first use. Each int is a Compose group key, and false
 * marks them untracked.
 */
public abstract class SettingsLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1577217279, false, a2_2.b);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1534627825, false, b2_2.b);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(773363639, false, c2_2.b);
}
