/*
 * Keeps one untracked composable lambda for the ad close icon, built once under key 1789359147.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AdOverlayLambdas {
    public static final ComposableLambda adOverlayLambda = ComposableLambdaKt.composableLambdaInstance(1789359147, false, AdOverlayCloseIcon.INSTANCE);
}
