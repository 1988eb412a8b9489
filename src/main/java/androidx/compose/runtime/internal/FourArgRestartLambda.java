/*
 * Stores four arguments of a screen composable call and, when invoked with a Composer, calls that
 * composable again. dispatchIndex picks among six targets: a gift dialog, bottom navigation, a
 * rank profile button, an epic button, the products screen and the seasons screen. Each case reads
 * the fields in its target's parameter order, which is not always first to fourth.
 */
package androidx.compose.runtime.internal;

import collapsible.CollapsibleComponents;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velnovex.tokiff.data.manager.SoundManager;
import com.velnovex.tokiff.data.model.User;
import com.velnovex.tokiff.data.model.UserCard;
import com.velnovex.tokiff.ui.viewmodel.ProductsViewModel;
import com.velnovex.tokiff.ui.viewmodel.SeasonsViewModel;
import com.velnovex.tokiff.ui.viewmodel.SharedValidationViewModel;

import java.util.List;

import app.ui.components.BottomNavigationKt;
import app.ui.components.TopBarComponents;
import app.ui.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.screens.PvpScreenKt;
import app.ui.screens.ProductsScreenKt;
import app.ui.screens.SeasonsScreenKt;

/**
 * Four captured values plus flags. The constructor takes changedFlags before the case index, the
 * reverse of the field assignment order.
 */
public final class FourArgRestartLambda implements Function2 {
    public final int changedFlags;
    /**
     * 0 also falls through to the default seasonsScreen call.
     */
    public final int dispatchIndex;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public FourArgRestartLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.dispatchIndex = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.dispatchIndex) {
            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                    // The List cast checks only the container. Because element types are erased, a
                    // list holding the wrong elements passes here and fails later, in the callee.
                    CollapsibleComponents.GiftDialog((UserCard) this.first, (List) this.second, (Function0) this.third, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                // Case 2 reads first, then fourth, then second, and never reads third. The
                // gradient comes from AppColors on each restart rather than from a field.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                BottomNavigationKt.TokiFFBottomNavigation(AppColors.INSTANCE.getDarkGradient(), (String) this.first, (SoundManager) this.fourth, (Function1) this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                        // Both strings share one type, so swapping first and second passes every
                        // cast and only swaps the two texts.
                        TopBarComponents.epicRankProfileButton((String) this.first, (String) this.second, (Function0) this.third, (Modifier) this.fourth, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                        // The List is passed on as received, and nothing here reads its elements.
                        PvpScreenKt.EpicButton((String) this.first, (List) this.second, (Function0) this.third, (Modifier) this.fourth, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                        // Both view models are final fields, so every restart passes the same
                        // instances captured at construction rather than obtaining new ones.
                        ProductsScreenKt.ProductsScreen((User) this.first, (Modifier) this.second, (ProductsViewModel) this.third, (SharedValidationViewModel) this.fourth, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Every index above 5, and any negative one, ends up here.
                SeasonsScreenKt.seasonsScreen((Function1) this.first, (Function0) this.second, (Modifier) this.third, (SeasonsViewModel) this.fourth, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
