/*
 * Composable body that draws the main screen's top bar. Each run reads the current AuthUiState
 * from authState, so the body depends on that state. It shows that state's user, or fallbackUser
 * when the state holds none. The bar's click callback is a remembered SoundClickAction in mode 1,
 * which plays a tap sound and sets showProfile to true.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.velnovex.tokiff.data.manager.SoundManager;
import com.velnovex.tokiff.data.model.User;
import com.velnovex.tokiff.ui.viewmodel.AuthUiState;

import app.ui.components.TopBarComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainScreenContent implements Function2 {

    public final User fallbackUser;
    public final SoundManager soundManager;
    /**
     * Expected to hold an AuthUiState; invoke casts its value without checking.
     */
    public final State authState;
    /**
     * Captured into the click callback, which sets it to true.
     */
    public final MutableState showProfile;

    public MainScreenContent(User user, SoundManager soundManager, State state, MutableState mutableState) {
        this.fallbackUser = user;
        this.soundManager = soundManager;
        this.authState = state;
        this.showProfile = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the body when the low two bits of the flags are 2 and the composer may skip, as
        // with flags 2 or 6.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2044903161, intValue, -1, "com.velnovex.tokiff.MainScreen.<anonymous> (MainActivity.kt:203)");
            }
            User user = ((AuthUiState) this.authState.getValue()).getUser();
            if (user == null) {
                user = this.fallbackUser;
            }
            composer.startReplaceGroup(1595556062);
            SoundManager soundManager = this.soundManager;
            boolean changedInstance = composer.changedInstance(soundManager);
            Object rememberedValue = composer.rememberedValue();
            // The callback is rebuilt only when soundManager changes instance or nothing is
            // remembered yet. A new showProfile alone keeps the earlier callback.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SoundClickAction(soundManager, this.showProfile, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // Draws the top bar with the resolved user, the remembered callback and a plain
            // Modifier.
            TopBarComponents.tokiFFTopBar(user, function0, Modifier.Companion, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
