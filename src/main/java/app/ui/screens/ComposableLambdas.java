package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each lambda is built once, when this class is first used, and then shared.
 */
public abstract class ComposableLambdas {
    /**
     * The first argument is the Compose group key, and false marks the lambda untracked. Changing
     * a key changes that lambda's group identity.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1426493089, false, r0_2.c);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1773647774, false, r0_2.d);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-678821341, false, PersonIconLambda.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(159494108, false, v0_2.b);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1748376009, false, w0_2.b);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(688132807, false, x0_2.b);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(1641149524, false, y0_2.c);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(91779, false, z0_2.b);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-461968004, false, a1_2.b);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-1478087908, false, s0_2.b);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(1530730369, false, t0_2.b);
}
