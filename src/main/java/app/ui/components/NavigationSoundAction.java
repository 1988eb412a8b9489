/*
 * A click handler for navigation targets. Each instance is built with a mode that fixes one route
 * string. Calling it plays the switch sound and then passes that route to the navigate callback.
 * The sound manager is optional, and a null one only skips the sound, while navigate must be
 * non-null.
 */
package app.ui.components;

import com.velnovex.tokiff.data.manager.SoundManager;
import com.velnovex.tokiff.data.manager.SoundType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Plays the switch sound (if a sound manager is present) and navigates to the route chosen by mode.
public final class NavigationSoundAction implements Function0<Unit> {
    /**
     * Mode 0 is main/validation, 1 main/products, 2 main/cards, 3 main/evolution, and any other
     * value main/pvp.
     */
    public final int mode;
    public final SoundManager soundManager;
    public final Function1 navigate;

    public NavigationSoundAction(SoundManager soundManager, Function1 navigate, int mode) {
        this.mode = mode;
        this.soundManager = soundManager;
        this.navigate = navigate;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0: {
                SoundManager soundManager = this.soundManager;
                // The null check lets screens without audio reuse this handler, and navigation
                // still happens.
                if (soundManager != null) {
                    // In every branch the sound is requested before navigate is called.
                    soundManager.playSound(SoundType.SWITCH_A);
                }
                this.navigate.invoke("main/validation");
                return Unit.INSTANCE;
            }
            case 1: {
                SoundManager soundManager = this.soundManager;
                if (soundManager != null) {
                    soundManager.playSound(SoundType.SWITCH_A);
                }
                this.navigate.invoke("main/products");
                return Unit.INSTANCE;
            }
            case 2: {
                SoundManager soundManager = this.soundManager;
                if (soundManager != null) {
                    soundManager.playSound(SoundType.SWITCH_A);
                }
                this.navigate.invoke("main/cards");
                return Unit.INSTANCE;
            }
            case 3: {
                SoundManager soundManager = this.soundManager;
                if (soundManager != null) {
                    soundManager.playSound(SoundType.SWITCH_A);
                }
                this.navigate.invoke("main/evolution");
                return Unit.INSTANCE;
            }
            default: {
                SoundManager soundManager = this.soundManager;
                if (soundManager != null) {
                    soundManager.playSound(SoundType.SWITCH_A);
                }
                // Default branch, so an unknown mode navigates to the pvp route.
                this.navigate.invoke("main/pvp");
                return Unit.INSTANCE;
            }
        }
    }
}
