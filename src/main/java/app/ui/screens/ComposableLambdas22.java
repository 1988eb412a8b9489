package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Three entries wrap lambda objects shared through SharedLambdas, and the others wrap their own
 * singletons; integer keys must stay unique.
 */
public abstract class ComposableLambdas22 {
	public static final ComposableLambda leadingContent = ComposableLambdaKt.composableLambdaInstance(1235316699, false, SharedLambdas.leadingContent);
	public static final ComposableLambda spacerItem = ComposableLambdaKt.composableLambdaInstance(2088555638, false, SpacerItemLambda.INSTANCE);
	public static final ComposableLambda middleContent = ComposableLambdaKt.composableLambdaInstance(1049705532, false, SharedLambdas.middleContent);
	public static final ComposableLambda continueButton = ComposableLambdaKt.composableLambdaInstance(1469473968, false, ContinueButtonContent.INSTANCE);
	/**
	 * This singleton is exposed as instance, not INSTANCE.
	 */
	public static final ComposableLambda secondaryContinueButton = ComposableLambdaKt.composableLambdaInstance(1927940879, false, ContinueButtonContent2.instance);
}
