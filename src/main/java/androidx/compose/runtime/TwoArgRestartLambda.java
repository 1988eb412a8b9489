/*
 * Stores the two arguments of one screen composable call and, when invoked with a Composer and a
 * boxed int, calls that composable again with them. dispatchIndex picks among nine targets from
 * the evolution, orders and PVP screens, and first and second are cast to that target's parameter
 * types only at invoke time. The int argument is unboxed and dropped, so only its presence and its
 * type are checked.
 */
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
 * Composable restart lambda. dispatchIndex picks the body, first and second are captured arguments,
 * and changedFlags carries the caller's changed flags.
 */
public final class TwoArgRestartLambda implements Function2 {
    /**
     * Cases run from 5 to 12, and every other value, including 0 to 4 and negatives, reaches the
     * default PVPScreen call.
     */
    public final int dispatchIndex;
    public final Object first;
    public final Object second;
    /**
     * This value never changes between invokes, and each restart derives its flags from it, so
     * repeated restarts pass the same flags.
     */
    public final int changedFlags;

    /**
     * Order matters: the first int is changedFlags, the second dispatchIndex.
     */
    public TwoArgRestartLambda(int changedFlags, int dispatchIndex, Object first, Object second) {
        this.dispatchIndex = dispatchIndex;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first or second of the wrong type throws ClassCastException here, not at construction,
        // and null passes every cast.
        switch (this.dispatchIndex) {
            case 5:
                List evolutions = (List) this.first;
                Function1 onEvolveClick = (Function1) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changedFlags | 1 sets bit 0 of the changed flags, marking the call as forced.
                // updateChangedFlags then adjusts the remaining bits.
                EvolutionScreenKt.EvolutionsList(evolutions, onEvolveClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                // The result and onHide are fixed at construction, so a restart shows the same
                // result even if a newer one exists.
                EvolutionResult res = (EvolutionResult) this.first;
                Function0 onHide = (Function0) second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                EvolutionScreenKt.EpicEvolutionAnimation(res, onHide, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                EvolutionCard evo = (EvolutionCard) this.first;
                Function0 onClick = (Function0) second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                EvolutionScreenKt.EvolutionListCardItem(evo, onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                // The same view model instance is passed on every restart, since it is held in a
                // final field.
                User user = (User) this.first;
                EvolutionViewModel viewModel = (EvolutionViewModel) second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The trailing int is fixed at 0 for every restart, and EvolutionScreen receives
                // it as a separate argument after the flags.
                EvolutionScreenKt.EvolutionScreen(user, viewModel, composer4, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), 0);
                return Unit.INSTANCE;
            case 9:
                // Cases 9 and 10 take a Modifier as second, while cases 5 to 8, 11 and 12 take a
                // callback, a user or a view model in that slot.
                String ecoText = (String) this.first;
                Modifier modifier = (Modifier) second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                OrdersScreenComponentsKt.AnimatedOrdersMessages(ecoText, modifier, composer5, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                Order order = (Order) this.first;
                Modifier modifier2 = (Modifier) second;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                OrdersScreenComponentsKt.ModernOrderCard(order, modifier2, composer6, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                // Cases 11 and 12 both take a Function0 as second, so their values differ only in
                // first: a DuelCard in one, a SoundManager in the other.
                DuelCard duel = (DuelCard) this.first;
                Function0 onClick2 = (Function0) second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                PvpScreenComponentsKt.DuelCardItem(duel, onClick2, composer7, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                SoundManager soundManager = (SoundManager) this.first;
                Function0 onCancel = (Function0) second;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                PvpScreenKt.SearchingScreen(soundManager, onCancel, composer8, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            // Any dispatchIndex above 12 lands here.
            default:
                // PVPScreen, like EvolutionScreen, also receives a trailing 0 after the flags.
                User user2 = (User) this.first;
                Modifier modifier3 = (Modifier) second;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                PvpScreenKt.PVPScreen(user2, modifier3, composer9, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), 0);
                return Unit.INSTANCE;
        }
    }

}
