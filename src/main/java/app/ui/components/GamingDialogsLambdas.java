package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class GamingDialogsLambdas {
    /**
     * Key -1526413925 ties this lambda to its group across recompositions. VsLabelContent supplies
     * the body.
     */
    public static final ComposableLambda gamingDialogsLambda = ComposableLambdaKt.composableLambdaInstance(-1526413925, false, VsLabelContent.INSTANCE);
}
