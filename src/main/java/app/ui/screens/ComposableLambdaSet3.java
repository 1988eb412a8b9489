package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Thirteen singleton composable lambdas, built once at class init. Each is untracked and sits
 * under a fixed int key.
 */
public abstract class ComposableLambdaSet3 {
    /**
     * Wraps ValidationLambdaSet.lambda12, so reading this field initializes that class first.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(218250572, false, ValidationLambdaSet.lambda12);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(349481525, false, ValidationSpacerContent.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1330232307, false, ValidationSpacerItem.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1009636981, false, ValidationSpacerItem2.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(532438779, false, VerifiedCardContentKt.getVerifiedCardContent());
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1006138579, false, EmptyCardContentKt.getEmptyCardContent());
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-1983984207, false, ItemSpacerContent.INSTANCE);
    /**
     * Key 452636014 is the same number FreeFireIdLabel passes to traceEventStart, so change both
     * together.
     */
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(452636014, false, FreeFireIdLabel.INSTANCE);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-596735987, false, ValidationSlot9Content.INSTANCE);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-1646107988, false, GamepadIconLambda.INSTANCE);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-323457916, false, RegionTextLambda.INSTANCE);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-221370686, false, PublicIconLambda.INSTANCE);
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(-1986009020, false, ValidationSlot13Content.INSTANCE);
}
