package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Each content object is wrapped once, when this class loads, so all callers share the same
 * ComposableLambda instead of creating one per composition.
 */
public abstract class ComposableLambdaHolder {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(2060185140, false, ComposableContentLambda.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-718053304, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { InsufficientCardsWarningKt.InsufficientCardsWarning(composer, 0); return Unit.INSTANCE; });
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(568429001, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { PvpEmptyStateContent.INSTANCE.invoke(composer, 0); return Unit.INSTANCE; });
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1797961870, false, (Function3<ColumnScope, Composer, Integer, Unit>) (scope, composer, changed) -> { PvpRulesColumn.INSTANCE.invoke(scope, composer, 0); return Unit.INSTANCE; });
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1498172510, false, CancelButtonContentKt.getCancelButtonContent());
}
