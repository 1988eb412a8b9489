/*
 * Holds shared ComposableLambda instances, created once when the class initializes, so every use
 * of a field reuses the same object. Each instance wraps a composable body, a warning, an empty
 * state, a rules column or a button label.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ComposableLambdaHolder {
    /**
     * The integer is the key Compose uses to identify the lambda, and each field uses a different
     * one; false marks the lambda as untracked.
     */
    public static final ComposableLambda pvpErrorAcceptLabel = ComposableLambdaKt.composableLambdaInstance(2060185140, false, PvpErrorAcceptLabel.INSTANCE);
    /**
     * The wrapper ignores the incoming changed mask and passes 0 to the wrapped composable.
     */
    public static final ComposableLambda insufficientCardsWarning = ComposableLambdaKt.composableLambdaInstance(-718053304, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { InsufficientCardsWarningKt.InsufficientCardsWarning(composer, 0); return Unit.INSTANCE; });
    public static final ComposableLambda pvpEmptyState = ComposableLambdaKt.composableLambdaInstance(568429001, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { PvpEmptyStateContent.INSTANCE.invoke(composer, 0); return Unit.INSTANCE; });
    /**
     * A three-argument form whose body runs inside a ColumnScope, so it is usable only as column
     * content; the scope is forwarded unchanged.
     */
    public static final ComposableLambda pvpRules = ComposableLambdaKt.composableLambdaInstance(1797961870, false, (Function3<ColumnScope, Composer, Integer, Unit>) (scope, composer, changed) -> { PvpRulesColumn.INSTANCE.invoke(scope, composer, 0); return Unit.INSTANCE; });
    public static final ComposableLambda cancelButtonContent = ComposableLambdaKt.composableLambdaInstance(1498172510, false, CancelButtonContentKt.getCancelButtonContent());
}
