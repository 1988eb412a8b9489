package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambda instances, each created once when the class loads and given a fixed
 * key. Other composables reference these fields rather than building new lambdas.
 */
public abstract class PvpComponentLambdas {
    public static final ComposableLambda versionLabelLambda = ComposableLambdaKt.composableLambdaInstance(1375376868, false, VersionLabelComposable.instance);
    public static final ComposableLambda welcomeContentLambda = ComposableLambdaKt.composableLambdaInstance(151786323, false, WelcomeContent.INSTANCE);
    public static final ComposableLambda welcomeFeatureListLambda = ComposableLambdaKt.composableLambdaInstance(784336138, false, WelcomeFeatureList.instance);
    public static final ComposableLambda welcomeButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1020401864, false, WelcomeButtonContent.instance);
}
