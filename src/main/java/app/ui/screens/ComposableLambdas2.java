package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas, created once per class load; each integer key identifies its group
 * and must stay unique.
 */
public abstract class ComposableLambdas2 {
	public static final ComposableLambda headerContent = ComposableLambdaKt.composableLambdaInstance(-1707367268, false, HeaderContentLambda.INSTANCE);
	public static final ComposableLambda bodyContent = ComposableLambdaKt.composableLambdaInstance(1933449659, false, BodyContentLambda.INSTANCE);
	public static final ComposableLambda trailingContent = ComposableLambdaKt.composableLambdaInstance(-909365743, false, SharedLambdas.trailingContent);
}
