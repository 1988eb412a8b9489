/*
 * Other code reads these static fields to reuse one ComposableLambda per slot; the wrapped bodies
 * come from singleton instances or getters in other classes, plus one inline item lambda.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Singleton composable lambdas, built once at class init. Each is untracked and sits
 * under a fixed int key.
 */
public abstract class ComposableLambdaSet3 {
    /**
     * Inline body for a lazy list item: it ignores its changed argument and calls
     * ValidationSpacerItem with the item scope and a flags value of 0.
     */
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1330232307, false, (Function3<LazyItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> { ValidationSpacerItemKt.ValidationSpacerItem(scope, composer, 0); return Unit.INSTANCE; });
    /**
     * The entries from lambda4 to lambda6 take their bodies from getters rather than INSTANCE
     * fields, so each getter runs once, during class init.
     */
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1009636981, false, ValidationSpacerItem2Kt.getValidationSpacerItem2());
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(532438779, false, VerifiedCardContentKt.getVerifiedCardContent());
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1006138579, false, VerifiedCardKt.getVerifiedCard());
    /**
     * The key 452636014 is the same one the wrapped label singleton passes to traceEventStart.
     */
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(452636014, false, FreeFireIdLabel.INSTANCE);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-1646107988, false, GamepadIconLambda.INSTANCE);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-323457916, false, RegionTextLambda.INSTANCE);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-221370686, false, PublicIconLambda.INSTANCE);
}
