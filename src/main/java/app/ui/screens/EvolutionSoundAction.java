/*
 * A no-argument callback that plays a sound and then updates an EvolutionViewModel. Index 0 plays
 * CLICK_B and clears the selection; every other index plays SWITCH_B and completes the evolution
 * animation.
 */
package app.ui.screens;

import com.velnovex.tokiff.data.manager.SoundManager;
import com.velnovex.tokiff.data.manager.SoundType;
import com.velnovex.tokiff.ui.viewmodel.EvolutionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EvolutionSoundAction implements Function0<Unit> {
    public final int actionIndex;
    public final SoundManager soundManager;
    public final EvolutionViewModel evolutionViewModel;

    public EvolutionSoundAction(SoundManager soundManager, EvolutionViewModel evolutionViewModel, int index) {
        this.actionIndex = index;
        this.soundManager = soundManager;
        this.evolutionViewModel = evolutionViewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.actionIndex) {
            case 0: {
                // The sound is requested before the state change, so if playSound throws, the
                // selection stays as it was.
                SoundManager soundManager = this.soundManager;
                SoundType soundType = SoundType.CLICK_B;
                soundManager.playSound(soundType);
                this.evolutionViewModel.clearSelection();
                return Unit.INSTANCE;
            }
        }
        // Reached for any index other than 0, for example 1 or -1.
        SoundManager soundManager = this.soundManager;
        SoundType soundType = SoundType.SWITCH_B;
        soundManager.playSound(soundType);
        this.evolutionViewModel.completeEvolutionAnimation();
        return Unit.INSTANCE;
    }
}
