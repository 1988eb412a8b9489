package app.local;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class serves several provider lambdas. $arity picks which body runs, and any value other
 * than 0, 4 and 6 to 10 falls through to the default branch.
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
            case 4:
                return null;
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
                return null;
        }
    }
}
