/*
 * Exposes one static, untracked composable lambda under a fixed key, whose body is the
 * SplashVersionLabel singleton itself.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas3 {
	public static final ComposableLambda versionLabel = ComposableLambdaKt.composableLambdaInstance(-1843736028, false, SplashVersionLabel.INSTANCE);
}
