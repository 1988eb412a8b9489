/*
 * Holds three static composable lambdas. Each is created once under a fixed integer key, and its
 * body forwards the scope and composer to a singleton content object.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Each entry wraps its own singleton; integer keys must stay unique.
 */
public abstract class ComposableLambdas22 {
	/**
	 * The incoming changed mask is dropped and 0 is passed instead, so the singleton gets no skip
	 * hints from its caller. The false argument makes the lambda untracked, which suits a body
	 * that never changes.
	 */
	public static final ComposableLambda spacerItem = ComposableLambdaKt.composableLambdaInstance(2088555638, false, (Function3<LazyItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> { SpacerItemLambda.INSTANCE.invoke(scope, composer, 0); return Unit.INSTANCE; });
	/**
	 * This lambda and the next take a RowScope, so they fit button or row content, while the one
	 * above takes a LazyItemScope for list items.
	 */
	public static final ComposableLambda continueButton = ComposableLambdaKt.composableLambdaInstance(1469473968, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { ContinueButtonContent.INSTANCE.invoke(scope, composer, 0); return Unit.INSTANCE; });
	public static final ComposableLambda secondaryContinueButton = ComposableLambdaKt.composableLambdaInstance(1927940879, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { ContinueButtonContent2.INSTANCE.invoke(scope, composer, 0); return Unit.INSTANCE; });
}
