package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each content object is wrapped once, when this class loads, so all callers share the same
 * ComposableLambda instead of creating one per composition.
 */
public abstract class ComposableLambdaHolder {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(2060185140, false, ComposableContentLambda.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-718053304, false, InsufficientCardsWarning.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(568429001, false, PvpEmptyStateContent.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1797961870, false, PvpRulesColumn.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1498172510, false, CancelButtonContentKt.getCancelButtonContent());
}
