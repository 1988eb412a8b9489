package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import snapshotflow.ChangeSink;

/**
 * The instance serves three targets. dispatchIndex picks one, and target must have the type that
 * case casts it to, or invoke throws ClassCastException. Any index other than 0 or 1 goes to the
 * default case.
 */
public final class n_2 implements Function2 {
    public final int dispatchIndex;
    public final Object target;

    public n_2(Object obj, int i) {
        this.dispatchIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.dispatchIndex) {
            case 0:
                return Recomposer$recompositionRunner$2.e((Recomposer) this.target, (Set) obj, (Snapshot) obj2);
            case 1:
                return SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.e((ChangeSink) this.target, (Set) obj, (Snapshot) obj2);
            default:
                return ComposerKt.a((RememberManager) this.target, (Integer) obj, obj2);
        }
    }
}
