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
 * Restart lambda for one-argument composables. b picks the target, d is the argument and c holds
 * the changed flags.
 */
public final class i_2 implements Function2 {
    public final int b;
    public final Object d;
    public final int c;

    /**
     * Constructor order: i becomes the flags c, i2 becomes the case b.
     */
    public i_2(Object field0, int i, int i2) {
        this.b = i2;
        this.d = field0;
        this.c = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.b) {
            case 1:
                AuthScreenKt.ModernSuccessCard((String) this.d, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE;
            case 2:
                EvolutionScreenKt.PreparationPhase((EvolutionResult) this.d, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE;
            case 3:
                EvolutionScreenKt.ExplosionPhase((List) this.d, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE;
            default:
                PvpScreenKt.ConnectionStatusBadge((ConnectionState) this.d, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE;
        }
    }
}
