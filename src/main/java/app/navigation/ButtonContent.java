/*
 * Serves as a composable body for two call sites, picked by which constructor is used. Mode 0
 * draws the bottom navigation with the current route string and a navigation callback over a
 * NavHostController. Mode 1 draws a colored button whose click runs a PvpDialogCloseAction. In
 * both modes the callback is created inside a replace group and kept in the composition. It is
 * rebuilt only when the instances it is checked against change, so recompositions reuse the same
 * callback object.
 */
package app.navigation;

import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;
import androidx.navigation.NavHostController;

import com.velnovex.tokiff.data.manager.SoundManager;
import com.velnovex.tokiff.ui.viewmodel.PVPViewModel;

import app.ui.components.BottomNavigationKt;
import app.ui.components.JavaCompose;
import app.ui.screens.ComposableLambdaHolder;
import app.ui.screens.PvpDialogCloseAction;
import app.ui.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonContent implements Function2 {
    /**
     * 0 for the navigation constructor, 1 for the PVP one; invoke treats any value other than 0 as
     * the PVP case.
     */
    public final int mode;
    public final SoundManager soundManager;
    /**
     * Route string in mode 0, PVPViewModel in mode 1. invoke casts it according to mode, so the
     * two must match.
     */
    public final Object payload;
    /**
     * NavHostController in mode 0, MutableState in mode 1.
     */
    public final Object holder;

    public ButtonContent(String payload, NavHostController holder, SoundManager soundManager) {
        mode = 0;
        this.payload = payload;
        this.holder = holder;
        this.soundManager = soundManager;
    }

    public ButtonContent(SoundManager soundManager, PVPViewModel payload, MutableState holder) {
        mode = 1;
        this.soundManager = soundManager;
        this.payload = payload;
        this.holder = holder;
    }




    /**
     * Compose calls this with the Composer and the change flags. Example: flags 6 give 6 & 3 = 2,
     * so a composer that may skip jumps to the end of the group and nothing is drawn. Otherwise
     * the body runs, wrapped in trace start and end only while tracing is on.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                NavHostController navController = (NavHostController) this.holder;
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1168255848, intValue, -1, "com.velnovex.tokiff.MainScreen.<anonymous> (MainActivity.kt:212)");
                    }
                    // The remembered navigator lives inside this keyed replace group, which
                    // endReplaceGroup closes before the navigation bar is drawn.
                    composer.startReplaceGroup(1595566708);
                    boolean changedInstance = composer.changedInstance(navController);
                    Object rememberedValue = composer.rememberedValue();
                    // A RouteNavigator is built only when the slot is empty on first composition,
                    // or when navController is a different instance than last time; otherwise the
                    // stored one is reused.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new RouteNavigator(navController, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    // Draws the bottom navigation with the dark gradient, payload as the selected
                    // route, the sound manager and the remembered navigator.
                    BottomNavigationKt.TokiFFBottomNavigation(AppColors.INSTANCE.getDarkGradient(), (String) this.payload, this.soundManager, function1, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;

            // Handles mode 1 and any other value.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();

                PVPViewModel viewModel = (PVPViewModel) this.payload;
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1569015228, intValue2, -1, "com.velnovex.tokiff.ui.screens.PVPScreen.<anonymous> (PVPScreen.kt:430)");
                    }
                    composer2.startReplaceGroup(2110540532);
                    SoundManager soundManager = this.soundManager;
                    // Uses | rather than || so both changedInstance checks always run. Each check
                    // records its value in the composition, and skipping the second would leave
                    // its slot stale. holder is not checked, so a new MutableState on its own
                    // keeps the old callback.
                    boolean changed = composer2.changedInstance(soundManager) | composer2.changedInstance(viewModel);
                    MutableState holder = (MutableState) this.holder;
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new PvpDialogCloseAction(soundManager, viewModel, holder, 1);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    // Material3 Button with the remembered callback as onClick, colors from
                    // JavaCompose.buttonColors with one fixed color, and pvpErrorAcceptLabel as
                    // its content.
                    ButtonKt.Button(function0, null, false, null, JavaCompose.buttonColors(ButtonDefaults.INSTANCE, ColorKt.Color(4283215696L), 0L, 0L, 0L, composer2, (ButtonDefaults.$stable << 12) | 6, 14), null, null, null, null, (Function3) ComposableLambdaHolder.pvpErrorAcceptLabel, composer2, 805306368, 494);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
