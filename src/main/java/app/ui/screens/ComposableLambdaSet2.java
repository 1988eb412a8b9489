package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Fourteen singleton composable lambdas, built once at class init. Each is untracked (second
 * argument false) and sits under its own fixed int key. The key, not the field name, identifies
 * each lambda to the runtime.
 */
public abstract class ComposableLambdaSet2 {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(613295483, false, AbandonIconComposable.instance);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-650842045, false, AbandonIconSecondComposable.instance);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(358596678, false, TextLambdaSet.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1171096307, false, IconLambdaSet.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-925456904, false, DialogLambdaSet.INSTANCE);
    /**
     * This entry and several below wrap lambdas held by ValidationLambdaSet or ProfileLambdaSet.
     * Reading them initializes those classes first.
     */
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-153673360, false, ValidationLambdaSet.lambda8);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(20150396, false, ProfileLambdaSet.lambda7);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(1178894520, false, ValidationLambdaSet.lambda9);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(1179058614, false, ValidationLambdaSet.lambda10);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-84969075, false, ValidationLambdaSet.lambda6);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(1836626654, false, ValidationLambdaSet.lambda7);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-971154726, false, WarningIconComposable.instance);
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(108387321, false, ProfileLambdaSet.lambda5);
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(1187929368, false, ProfileLambdaSet.lambda6);
}
