/*
 * Supplies three pieces of Compose content chosen by kind, each wired to the same onClick. Kind 0
 * is a text button using the abandon dialog's button content, and kind 1 is an icon button with
 * the back icon. Any other kind is a top app bar with the seasons title, which builds a kind 1
 * instance for its navigation slot. One bar instance therefore draws both the bar and its back
 * button.
 */
package app.ui.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.components.JavaCompose;
import app.ui.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarContent implements Function2 {
    /**
     * Fixed at construction: 0 and 1 as described, and any other value gives the bar.
     */
    public final int kind;
    /**
     * Passed through untouched to the button and to the nested kind 1 instance.
     */
    public final Function0 onClick;

    public TopBarContent(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                // Each branch skips on its own composer when the mask's low two bits are 2 and
                // skipping is allowed, and each traces under its own key.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2050696773, intValue, -1, "com.velnovex.tokiff.ui.screens.AbandonDialog.<anonymous> (PVPScreenComponents.kt:1935)");
                    }
                    // Only onClick and the content lambda are supplied; every other TextButton
                    // argument is null or false.
                    ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, PvpScreenLambdas.INSTANCE.getAbandonDialogButtonContent(), composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer iconComposer = (Composer) composerObj;
                int iconChanged = ((Number) changedObj).intValue();
                if ((iconChanged & 3) == 2 && iconComposer.getSkipping()) {
                    iconComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1715366242, iconChanged, -1, "com.velnovex.tokiff.ui.screens.SeasonsScreen.<anonymous>.<anonymous> (SeasonsScreen.kt:55)");
                    }
                    // The icon button's content is the shared SeasonsScreenLambdas.backIcon.
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, SeasonsScreenLambdas.backIcon, iconComposer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer barComposer = (Composer) composerObj;
                int barChanged = ((Number) changedObj).intValue();
                // Kind 2, or any value other than 0 and 1, lands here. For example, new
                // TopBarContent(2, onBack) renders the bar, whose back button calls onBack.
                if ((barChanged & 3) == 2 && barComposer.getSkipping()) {
                    barComposer.skipToGroupEnd();
                } else {
                    // Bar colors come from AppColors: the container color, plus the content color
                    // passed in two slots.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2053105448, barChanged, -1, "com.velnovex.tokiff.ui.screens.SeasonsScreen.<anonymous> (SeasonsScreen.kt:47)");
                    }
                    // The navigation icon slot gets a lambda remembered under key -1715366242, which is
                    // the key kind 1 traces with. It wraps a kind 1 instance holding this same
                    // onClick, so the icon button and this bar trigger one action.
                    JavaCompose.TopAppBar(SeasonsScreenLambdas.title, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1715366242, true, new TopBarContent(1, this.onClick), barComposer, 54), null, 0.0f, null, JavaCompose.topAppBarColors(TopAppBarDefaults.INSTANCE, AppColors.INSTANCE.getContainerColor(), 0L, AppColors.INSTANCE.getContentColor(), AppColors.INSTANCE.getContentColor(), 0L, barComposer, TopAppBarDefaults.$stable << 15 | 0xd86, 18), null, barComposer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
