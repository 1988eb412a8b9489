/*
 * Holds the bodies for the two ComposableLambda instances in MainActivityLambdas, which wrap these
 * two static objects under keys matching their trace events. Rendering the activity content runs
 * id 1, which places the mainScreen wrapper inside AppTheme. That wrapper in turn runs id 0, and
 * so MainScreen. Both bodies skip their work when the low two flag bits are 2 and the composer may
 * skip.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.theme.AppTheme;

import common.MainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of two composable lambdas, chosen by id. Id 0 draws MainScreen; any other id draws
 * MainActivityLambdas.mainScreen inside AppTheme.
 */
public final class MainActivityLambda implements Function2 {
    /**
     * Body wrapped by MainActivityLambdas.mainScreen.
     */
    public static final MainActivityLambda mainScreen = new MainActivityLambda(0);
    /**
     * Body wrapped by MainActivityLambdas.mainContent.
     */
    public static final MainActivityLambda mainContent = new MainActivityLambda(1);
    public final int id;

    public MainActivityLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1737048844, intValue, -1, "com.velnovex.tokiff.ComposableSingletons$MainActivityKt.lambda-1.<anonymous> (MainActivity.kt:45)");
                    }
                    MainScreenKt.MainScreen(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(14544497, intValue2, -1, "com.velnovex.tokiff.ComposableSingletons$MainActivityKt.lambda-2.<anonymous> (MainActivity.kt:44)");
                    }
                    // Passes the ComposableLambda wrapper rather than the plain id 0 object, so
                    // the theme receives a composable lambda as its content.
                    AppTheme.Theme(false, (Function2) MainActivityLambdas.mainScreen, composer2, 384);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
