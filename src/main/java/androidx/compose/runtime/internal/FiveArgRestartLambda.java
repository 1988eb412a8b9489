/*
 * Stores five arguments of a screen composable call and, when invoked with a Composer, calls that
 * composable again. Case 1 restarts MenuScreen, and every other index restarts
 * modernPurchaseDialog.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velnovex.tokiff.data.manager.ConnectionState;
import com.velnovex.tokiff.data.manager.SoundManager;
import com.velnovex.tokiff.data.model.Product;
import com.velnovex.tokiff.data.model.User;
import com.velnovex.tokiff.data.model.ValidatedPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.screens.PvpScreenKt;
import app.ui.screens.ProductsScreenComponentsKt;

/**
 * Note the constructor order: five captured values, then changedFlags, then the case index.
 * Swapping the two trailing ints makes the class silently run the wrong case.
 */
public final class FiveArgRestartLambda implements Function2 {
    public final int changedFlags;
    /**
     * Only 1 has its own case, so any other value, including 0, runs modernPurchaseDialog.
     */
    public final int dispatchIndex;
    public final Object first;
    public final Object fifth;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public FiveArgRestartLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.dispatchIndex = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each restart re-reads the same final fields, so the composable always gets the values
        // captured at construction.
        switch (this.dispatchIndex) {
            // third, fourth and fifth are all Function0 here, so passing them in the wrong order
            // builds and casts without error and only swaps which callback runs.
            case 1:
                // The int argument is unboxed only so that a null or non-Integer argument fails
                // here. Its value is never used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit is set on the stored flags before updateChangedFlags rewrites
                // them. Compose reads that bit as a forced call, so the restarted composable runs
                // even if its arguments look unchanged.
                PvpScreenKt.MenuScreen((ConnectionState) this.first, (SoundManager) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // third must be a ValidatedPlayer or null, and fourth and fifth are again both
                // Function0, so their order is not checked.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProductsScreenComponentsKt.modernPurchaseDialog((Product) this.first, (User) this.second, (ValidatedPlayer) this.third, (Function0) this.fourth, (Function0) this.fifth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
