package androidx.compose.runtime;

import androidx.compose.ui.Modifier;

import com.velnovex.tokiff.data.manager.DuelCard;
import com.velnovex.tokiff.data.manager.SoundManager;
import com.velnovex.tokiff.data.model.EvolutionCard;
import com.velnovex.tokiff.data.model.Order;
import com.velnovex.tokiff.data.model.User;
import com.velnovex.tokiff.ui.viewmodel.EvolutionResult;
import com.velnovex.tokiff.ui.viewmodel.EvolutionViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.screens.OrdersScreenComponentsKt;
import app.ui.screens.PvpScreenComponentsKt;
import app.ui.screens.PvpScreenKt;
import app.ui.screens.EvolutionScreenKt;

/**
 * Composable restart lambda. b picks the body, e and c are captured arguments, and d carries the
 * caller's changed flags.
 */
public final class g_2 implements Function2 {
    public final int b;
    public final Object e;
    public final Object c;
    public final int d;

    /**
     * Order matters: the first int becomes the flags d, the second the case b.
     */
    public g_2(int i, int i2, Object field0, Object field1) {
        this.b = i2;
        this.e = field0;
        this.c = field1;
        this.d = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.b) {
            case 5:
                List evolutions = (List) this.e;
                Function1 onEvolveClick = (Function1) c;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // d | 1 sets bit 0 of the changed flags, marking the call as forced.
                // updateChangedFlags then adjusts the remaining bits.
                EvolutionScreenKt.EvolutionsList(evolutions, onEvolveClick, composer, RecomposeScopeImplKt.updateChangedFlags(d | 1));
                return Unit.INSTANCE;
            case 6:
                EvolutionResult res = (EvolutionResult) this.e;
                Function0 onHide = (Function0) c;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                EvolutionScreenKt.EpicEvolutionAnimation(res, onHide, composer2, RecomposeScopeImplKt.updateChangedFlags(d | 1));
                return Unit.INSTANCE;
            case 7:
                EvolutionCard evo = (EvolutionCard) this.e;
                Function0 onClick = (Function0) c;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                EvolutionScreenKt.EvolutionListCardItem(evo, onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(d | 1));
                return Unit.INSTANCE;
            case 8:
                User user = (User) this.e;
                EvolutionViewModel viewModel = (EvolutionViewModel) c;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                EvolutionScreenKt.EvolutionScreen(user, viewModel, composer4, RecomposeScopeImplKt.updateChangedFlags(d | 1), 0);
                return Unit.INSTANCE;
            case 9:
                String ecoText = (String) this.e;
                Modifier modifier = (Modifier) c;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                OrdersScreenComponentsKt.AnimatedOrdersMessages(ecoText, modifier, composer5, RecomposeScopeImplKt.updateChangedFlags(d | 1));
                return Unit.INSTANCE;
            case 10:
                Order order = (Order) this.e;
                Modifier modifier2 = (Modifier) c;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                OrdersScreenComponentsKt.ModernOrderCard(order, modifier2, composer6, RecomposeScopeImplKt.updateChangedFlags(d | 1));
                return Unit.INSTANCE;
            case 11:
                DuelCard duel = (DuelCard) this.e;
                Function0 onClick2 = (Function0) c;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                PvpScreenComponentsKt.DuelCardItem(duel, onClick2, composer7, RecomposeScopeImplKt.updateChangedFlags(d | 1));
                return Unit.INSTANCE;
            case 12:
                SoundManager soundManager = (SoundManager) this.e;
                Function0 onCancel = (Function0) c;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                PvpScreenKt.SearchingScreen(soundManager, onCancel, composer8, RecomposeScopeImplKt.updateChangedFlags(d | 1));
                return Unit.INSTANCE;
            // Any b above 12 lands here.
            default:
                User user2 = (User) this.e;
                Modifier modifier3 = (Modifier) c;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                PvpScreenKt.PVPScreen(user2, modifier3, composer9, RecomposeScopeImplKt.updateChangedFlags(d | 1), 0);
                return Unit.INSTANCE;
        }
    }

}
