/*
 * Handles one PVP dialog button. It plays a click sound, then tells the view model to cancel a
 * search, close a round result or close the private room dialog, depending on the mode fixed at
 * construction.
 */
package app.ui.screens;

import com.velnovex.tokiff.data.manager.SoundManager;
import com.velnovex.tokiff.data.manager.SoundType;
import com.velnovex.tokiff.ui.viewmodel.PVPViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PvpDialogAction implements Function0 {
    public final int mode;
    public final SoundManager soundManager;
    public final PVPViewModel viewModel;

    public PvpDialogAction(SoundManager soundManager, PVPViewModel viewModel, int mode) {
        this.mode = mode;
        this.soundManager = soundManager;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The sound always plays first. Mode 0 uses CLICK_B and mode 1 uses CLICK_A. Any other
        // value, such as 2 or -1, falls to the private room branch with CLICK_B.
        switch (this.mode) {
            case 0:
                this.soundManager.playSound(SoundType.CLICK_B);
                this.viewModel.cancelSearch();
                return Unit.INSTANCE;
            case 1:
                this.soundManager.playSound(SoundType.CLICK_A);
                this.viewModel.closeRoundResult();
                return Unit.INSTANCE;
            default:
                this.soundManager.playSound(SoundType.CLICK_B);
                this.viewModel.closePrivateRoomDialog();
                return Unit.INSTANCE;
        }
    }
}
