package app.local;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.text.SpanStyleKt;

import c.f_2;

import f2.d_2;
import f2.k0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class serves several provider lambdas. $arity picks which body runs, and any value other
 * than 0 to 10 falls through to the default branch.
 */
public final class LocalProviderFunction implements Function0 {
    public final int $arity;

    public LocalProviderFunction(int i) {
        this.$arity = i;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 10 throw instead of returning a default, so reading those locals without a
        // provided value fails at once.
        switch (this.$arity) {
            case 0:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 1:
                return CompositionErrorContextKt.a();
            case 2:
                return InspectionTablesKt.a();
            case 3:
                return SpanStyleKt.a();
            case 4:
                {
                    // The local is only read; its default value is null.
                    ProvidableCompositionLocal compositionLocal = f_2.a;
                    return null;
                }
            case 5:
                return new d_2(k0_2.a, 0);
            // Cases 6 to 9 only need to return Unit.
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            default:
                {
                    // The local is only read; its default value is null.
                    ProvidableCompositionLocal compositionLocal = w0.a_2.a;
                    return null;
                }
        }
    }
}
