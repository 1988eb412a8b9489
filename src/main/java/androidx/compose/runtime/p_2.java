package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Index 0 calls Updater.a and every other index calls Updater.b. The second argument must be a
 * Unit or null, or the cast fails.
 */
public final class p_2 implements Function2 {
    public final int dispatchIndex;
    public final Function1 function;

    public p_2(Function1 function1, int i) {
        this.dispatchIndex = i;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.dispatchIndex) {
            case 0:
                return Updater.a(this.function, obj, (Unit) obj2);
            default:
                return Updater.b(this.function, obj, (Unit) obj2);
        }
    }
}
