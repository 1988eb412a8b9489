/*
 * Stores one argument of a screen composable and, when invoked with a Composer, calls that
 * composable again with the argument and the stored flags. dispatchIndex picks which of four
 * composables runs.
 */
package androidx.compose.runtime;

import com.velnovex.tokiff.data.manager.ConnectionState;
import com.velnovex.tokiff.ui.viewmodel.EvolutionResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.screens.AuthScreenKt;
import app.ui.screens.EvolutionScreenKt;
import app.ui.screens.PvpScreenKt;

/**
 * Restart lambda for one-argument composables. dispatchIndex picks the target, first is the
 * argument and changedFlags holds the changed flags.
 */
public final class OneArgRestartLambda implements Function2 {
    /**
     * 1 to 3 have their own cases, and every other value, including 0 and negatives, restarts
     * ConnectionStatusBadge.
     */
    public final int dispatchIndex;
    public final Object first;
    public final int changedFlags;

    /**
     * Constructor order: the argument, then changedFlags, then dispatchIndex.
     */
    public OneArgRestartLambda(Object first, int changedFlags, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.first = first;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is never read in any case here, and obj must be the Composer.
        switch (this.dispatchIndex) {
            case 1:
                // Example: stored flags 0b0110 become 0b0111 before updateChangedFlags adjusts
                // them.
                AuthScreenKt.ModernSuccessCard((String) this.first, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                EvolutionScreenKt.PreparationPhase((EvolutionResult) this.first, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                EvolutionScreenKt.ExplosionPhase((List) this.first, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                PvpScreenKt.ConnectionStatusBadge((ConnectionState) this.first, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
