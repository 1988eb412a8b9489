/*
 * Java implementation of a Kotlin no-argument callback whose behaviour is fixed by variant at
 * construction, so one class can back two different buttons. The fields are final, so an instance
 * always runs the same branch. The branches differ in order. Variant 0 calls the view model before
 * hiding the dialog. The default branch hides the dialog first and clears the error afterwards.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import com.velnovex.tokiff.data.manager.SoundManager;
import com.velnovex.tokiff.data.manager.SoundType;
import com.velnovex.tokiff.ui.viewmodel.PVPViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for two buttons. Variant 0 takes the first branch and every other value takes the
 * default. Both branches play a tap sound and set visibleState to false.
 */
public final class PvpDialogCloseAction implements Function0 {
    public final int variant;
    public final PVPViewModel viewModel;
    public final SoundManager soundManager;
    public final MutableState visibleState;

    public PvpDialogCloseAction(SoundManager soundManager, PVPViewModel pVPViewModel, MutableState mutableState, int variant) {
        this.variant = variant;
        this.soundManager = soundManager;
        this.viewModel = pVPViewModel;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        SoundManager soundManager = this.soundManager;
        PVPViewModel pVPViewModel = this.viewModel;
        MutableState mutableState = this.visibleState;
        // Any variant other than 0, including a negative one, lands in the default branch.
        switch (this.variant) {
            case 0: {
                SoundType soundType = SoundType.TAP_B;
                soundManager.playSound(soundType);
                // Only variant 0 calls abandonGame. The default branch dismisses and clears the
                // view model's error without ending the game.
                pVPViewModel.abandonGame();
                mutableState.setValue(false);
                // Returning Unit.INSTANCE rather than null gives Kotlin callers the Unit value
                // that a () -> Unit expects.
                return Unit.INSTANCE;
            }
            default: {
                SoundType soundType = SoundType.TAP_A;
                soundManager.playSound(soundType);
                mutableState.setValue(false);
                pVPViewModel.clearError();
                return Unit.INSTANCE;
            }
        }
    }
}
