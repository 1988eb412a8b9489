package androidx.compose.runtime;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback. b selects the body and c and d are the captured values. Any b other than
 * 0 takes the saver branch.
 */
public final class e_2 implements Function2 {
    public final int b;
    public final Object c;
    public final Object d;

    public e_2(int i, Object field0, Object field1) {
        this.b = i;
        this.c = field0;
        this.d = field1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.b) {
            case 0:
                return ComposerKt.b((RememberManager) this.c, (SlotWriter) d, (Integer) obj, obj2);
            default:
                return SerializableSaverKt.b((b2.a_2) this.c, (c1.d_2) d, (SaverScope) obj, obj2);
        }
    }
}
