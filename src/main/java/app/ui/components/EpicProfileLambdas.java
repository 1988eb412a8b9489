/*
 * Keeps one untracked composable lambda for the profile-modal close icon, created once under key
 * -1616966346.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EpicProfileLambdas {
    public static final ComposableLambda epicProfileLambda = ComposableLambdaKt.composableLambdaInstance(-1616966346, false, EpicProfileCloseIcon.INSTANCE);
}
