/*
 * A Java () -> Unit that writes one of three fixed values into a Compose state each time it is
 * called, chosen by the variant given at construction.
 */
package app.ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 writes an empty string, 1 writes true and any other value writes false. The state's
 * value type must match the variant used.
 */
public final class ConstantStateSetter implements Function0 {
    public final int variant;
    public final MutableState state;

    public ConstantStateSetter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state is a raw MutableState, so a mismatched variant still compiles. Every branch
        // returns Unit, as a Kotlin lambda must.
        switch (this.variant) {
            case 0:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
