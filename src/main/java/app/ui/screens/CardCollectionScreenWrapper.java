/*
 * Stores all arguments of one CardCollectionScreen call, including its changed and default masks,
 * so the composable can be restarted with identical inputs when Compose recomposes its scope
 * alone. invoke is the only entry point, and it casts its first argument to the Composer.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velnovex.tokiff.data.model.User;
import com.velnovex.tokiff.ui.viewmodel.CardCollectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardCollectionScreenWrapper implements Function2 {
    public final User user;
    public final Function1 onCardClick;
    public final String title;
    public final Function0 onBack;
    public final Modifier modifier;
    public final CardCollectionViewModel viewModel;
    public final int changedFlags;
    /**
     * A bit mask of which optional parameters used their defaults at the original call; unlike
     * changedFlags, it is passed through unchanged.
     */
    public final int defaultFlags;

    public CardCollectionScreenWrapper(User user, Function1 onCardClick, String title,
            Function0 onBack, Modifier modifier, CardCollectionViewModel viewModel,
            int changedFlags, int defaultFlags) {
        this.user = user;
        this.onCardClick = onCardClick;
        this.title = title;
        this.onBack = onBack;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Only the changed mask gets the forced bit and is passed through updateChangedFlags. The
        // default mask is reused as it is, because which parameters fell back to defaults stays
        // the same between runs.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The argument order must match CardCollectionScreen's parameters, with the Composer
        // placed after the last stored value and the two masks at the end.
        CardCollectionScreenKt.CardCollectionScreen(
                user,
                onCardClick,
                title,
                onBack,
                modifier,
                viewModel,
                composer2,
                changedBits,
                defaultFlags
        );
        return Unit.INSTANCE;
    }
}
