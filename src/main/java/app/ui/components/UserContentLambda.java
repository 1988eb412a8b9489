package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velnovex.tokiff.data.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda for profile composables taking a user, a callback and a Modifier; mode selects which one.
public final class UserContentLambda implements Function2 {
    public final int mode;
    public final User content;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int $changed;

    public UserContentLambda(User user, Function0 onClick, Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.content = user;
        this.onClick = onClick;
        this.modifier = modifier;
        this.$changed = changed;
    }

    /**
     * Mode 1 restarts EpicProfileContent and 2 tokiFFTopBar; any other value restarts
     * profileButton. All of them get the captured user, callback and modifier.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        switch (mode) {
            case 1:
                EpicProfileModalKt.EpicProfileContent(this.content, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 2:
                TopBarComponents.tokiFFTopBar(this.content, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                TopBarComponents.profileButton(this.content, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
