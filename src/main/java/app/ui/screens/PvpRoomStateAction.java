/*
 * Click handler with two behaviours, picked by the constructor that built it. Mode 0 plays a tap,
 * copies the user's ranking points, rank name, color and icon into four states and sets a fifth to
 * true. Mode 1 writes false to the first state, copies the same four values into the other four,
 * then sends the view model back to the menu.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import com.velnovex.tokiff.data.manager.SoundManager;
import com.velnovex.tokiff.data.manager.SoundType;
import com.velnovex.tokiff.data.model.User;
import com.velnovex.tokiff.ui.viewmodel.PVPViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PvpRoomStateAction implements Function0 {
    public final int mode;
    /**
     * Holds a SoundManager in mode 0 and a PVPViewModel in mode 1; invoke casts it according to
     * mode.
     */
    public final Object target;
    public final User user;
    public final MutableState pointsState;
    public final MutableState nameState;
    public final MutableState colorState;
    public final MutableState iconState;
    public final MutableState flagState;

    /**
     * Mode 0 constructor. Its leading SoundManager, User parameters set it apart from the mode 1
     * overload, which takes User, PVPViewModel.
     */
    public PvpRoomStateAction(SoundManager soundManager, User user, MutableState pointsState, MutableState nameState, MutableState colorState, MutableState iconState, MutableState flagState) {
        this.mode = 0;
        this.target = soundManager;
        this.user = user;
        this.pointsState = pointsState;
        this.nameState = nameState;
        this.colorState = colorState;
        this.iconState = iconState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((SoundManager) this.target).playSound(SoundType.TAP_A);
                User user = this.user;
                this.pointsState.setValue(user.getPuntosRanking());
                this.nameState.setValue(user.getNombreRango());
                this.colorState.setValue(user.getColorRango());
                this.iconState.setValue(user.getIconoRango());
                int points = ((Number) this.pointsState.getValue()).intValue();
                // The flag is set only after the four rank values are stored.
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // In this mode the states are used one slot along. The one named pointsState
                // receives false, and points, name, color and icon go to the next four, so callers
                // must pass the states in that order.
                PVPViewModel viewModel = (PVPViewModel) this.target;
                this.pointsState.setValue(Boolean.FALSE);
                User currentUser = this.user;
                this.nameState.setValue(currentUser.getPuntosRanking());
                this.colorState.setValue(currentUser.getNombreRango());
                this.iconState.setValue(currentUser.getColorRango());
                this.flagState.setValue(currentUser.getIconoRango());
                // The view model returns to the menu only after every state write.
                viewModel.backToMenu();
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 1 constructor; it stores the view model as target, which the default branch casts back.
     */
    public PvpRoomStateAction(User user, PVPViewModel viewModel, MutableState pointsState, MutableState nameState, MutableState colorState, MutableState iconState, MutableState flagState) {
        this.mode = 1;
        this.user = user;
        this.target = viewModel;
        this.pointsState = pointsState;
        this.nameState = nameState;
        this.colorState = colorState;
        this.iconState = iconState;
        this.flagState = flagState;
    }
}
