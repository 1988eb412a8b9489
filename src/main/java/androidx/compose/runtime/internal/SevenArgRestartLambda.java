/*
 * Stores the seven arguments of one EpicRankBattle call and, when invoked with a Composer, calls
 * it again with those arguments and the stored flags.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.screens.PvpScreenComponentsKt;

/**
 * Seven captured values plus flags. The last constructor int picks the case and the one before it
 * is changedFlags.
 */
public final class SevenArgRestartLambda implements Function2 {
    public final int changedFlags;
    /**
     * The switch has only a default branch, so every value of dispatchIndex leads to the same call
     * and the value has no effect.
     */
    public final int dispatchIndex;
    public final Object first;
    public final Object fifth;
    public final Object fourth;
    public final Object second;
    public final Object seventh;
    public final Object sixth;
    public final Object third;

    /**
     * obj to obj7 become first to seventh in order.
     */
    public SevenArgRestartLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i, int i2) {
        this.dispatchIndex = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.dispatchIndex) {
            default:
                // The trailing 0 after the flags is the same for every restart.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The first six fields must be String or null and the seventh a Modifier. A
                // mismatch shows up only here, when invoke runs, not when the object is built.
                PvpScreenComponentsKt.EpicRankBattle((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, (String) this.sixth, (Modifier) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
