/*
 * Click callback that plays a sound and then writes a boolean into a MutableState, with the pair
 * chosen by mode. Modes 0 and 3 play CLICK_B and write false. Modes 1 and 2 play TAP_A and write
 * true. Any other mode plays CLICK_A and writes false.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;

import com.velnovex.tokiff.data.manager.SoundManager;
import com.velnovex.tokiff.data.manager.SoundType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SoundClickAction implements Function0 {
    /**
     * Fixed at construction; MainScreenContent passes 1 to open the profile.
     */
    public final int mode;
    public final SoundManager soundManager;
    public final MutableState state;

    public SoundClickAction(SoundManager soundManager, MutableState state, int mode) {
        this.mode = mode;
        this.soundManager = soundManager;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // In every branch the sound is requested before the state is written.
        switch (this.mode) {
            case 0:
                this.soundManager.playSound(SoundType.CLICK_B);
                this.state.setValue(false);
                return Unit.INSTANCE;

            case 1:
                this.soundManager.playSound(SoundType.TAP_A);
                this.state.setValue(true);
                return Unit.INSTANCE;

            case 2:
                this.soundManager.playSound(SoundType.TAP_A);
                this.state.setValue(true);
                return Unit.INSTANCE;

            case 3:
                this.soundManager.playSound(SoundType.CLICK_B);
                this.state.setValue(false);
                return Unit.INSTANCE;

            default:
                this.soundManager.playSound(SoundType.CLICK_A);
                this.state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
