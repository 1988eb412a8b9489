package androidx.compose.runtime;

import app.collections.c1_2;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback. b picks the body and c is the captured receiver, cast differently in each
 * case.
 */
public final class j_2 implements Function1 {
    public final int b;
    public final Object c;

    public j_2(Object field0, int i) {
        this.b = i;
        this.c = field0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return NestedContentMap.a((MovableContentStateReference) this.c, (NestedMovableContent) obj);
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.h((c1_2) this.c, obj);
            case 2:
                return ComposerImpl.c(this.c, obj);
            case 3:
                return MovableContentState.a((MovableContentState) this.c, (MovableContentStateReference) obj);
            case 4:
                return Recomposer.a((ControlledComposition) this.c, obj);
            case 5:
                return Recomposer.g((Recomposer) this.c, (Throwable) obj);
            // Cases 6 to 9 each expect their own boxed type. Any other type throws
            // ClassCastException.
            case 6:
                return SnapshotMutableDoubleStateImpl.a((SnapshotMutableDoubleStateImpl) this.c, (Double) obj);
            case 7:
                return SnapshotMutableFloatStateImpl.a((SnapshotMutableFloatStateImpl) this.c, (Float) obj);
            case 8:
                return SnapshotMutableIntStateImpl.a((SnapshotMutableIntStateImpl) this.c, (Integer) obj);
            case 9:
                return SnapshotMutableLongStateImpl.a((SnapshotMutableLongStateImpl) this.c, (Long) obj);
            // Any b from 10 up takes the generic state branch, which accepts any object.
            default:
                return SnapshotMutableStateImpl.a((SnapshotMutableStateImpl) this.c, obj);
        }
    }
}
