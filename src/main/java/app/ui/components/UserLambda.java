/*
 * Captures a user and a changed mask, then replays one of three profile composables with them when
 * the runtime restarts the scope.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velnovex.tokiff.data.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for the profile cards that only take a user; mode selects which one.
public final class UserLambda implements Function2 {
    /**
     * Mode 0 is BalanceCard, 1 PlayerInfoCard, and any other value RankProgressBar.
     */
    public final int mode;
    public final User user;
    public final int $changed;

    public UserLambda(User user, int changed, int mode) {
        this.mode = mode;
        this.user = user;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0:
                // All three branches force the replay by setting bit 0 of the saved mask before
                // updateChangedFlags rewrites it.
                EpicProfileModalKt.BalanceCard(this.user, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                EpicProfileModalKt.PlayerInfoCard(this.user, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                EpicProfileModalKt.RankProgressBar(this.user, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
