/*
 * Click handler for starting a PVP game. It plays a tap and copies the user's ranking points, rank
 * name, rank color and rank icon into four states. It then asks the view model either to find a
 * quick match or to create a private room, as chosen by the mode passed at construction.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import com.velnovex.tokiff.data.manager.SoundManager;
import com.velnovex.tokiff.data.manager.SoundType;
import com.velnovex.tokiff.data.model.User;
import com.velnovex.tokiff.ui.viewmodel.PVPViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RankedMatchAction implements Function0<Unit> {
    public final int mode;
    public final SoundManager soundManager;
    public final User user;
    public final PVPViewModel viewModel;
    public final MutableState rankPointsState;
    public final MutableState rankNameState;
    public final MutableState rankColorState;
    public final MutableState rankIconState;

    public RankedMatchAction(SoundManager soundManager, User user, PVPViewModel viewModel, MutableState rankPointsState, MutableState rankNameState, MutableState rankColorState, MutableState rankIconState, int mode) {
        // 0 selects a quick match; any other value creates a private room.
        this.mode = mode;
        this.soundManager = soundManager;
        this.user = user;
        this.viewModel = viewModel;
        this.rankPointsState = rankPointsState;
        this.rankNameState = rankNameState;
        this.rankColorState = rankColorState;
        this.rankIconState = rankIconState;
    }

    @Override
    public final Unit invoke() {
        // Both branches make the same sound and the same state writes and differ only in the final
        // view model call. The states are always filled before that call.
        switch (this.mode) {
            case 0:
                this.soundManager.playSound(SoundType.TAP_A);
                User user = this.user;
                this.rankPointsState.setValue(user.getPuntosRanking());
                this.rankNameState.setValue(user.getNombreRango());
                this.rankColorState.setValue(user.getColorRango());
                this.rankIconState.setValue(user.getIconoRango());
                this.viewModel.findQuickMatch();
                return Unit.INSTANCE;
            default:
                this.soundManager.playSound(SoundType.TAP_A);
                User currentUser = this.user;
                this.rankPointsState.setValue(currentUser.getPuntosRanking());
                this.rankNameState.setValue(currentUser.getNombreRango());
                this.rankColorState.setValue(currentUser.getColorRango());
                this.rankIconState.setValue(currentUser.getIconoRango());
                this.viewModel.createPrivateRoom();
                return Unit.INSTANCE;
        }
    }
}
