/*
 * Adapts a zero-argument action to Function0. Invoking it runs the wrapped action once and returns
 * Unit.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickForwarder implements Function0 {
    public final int variant;
    public final Function0 $action;

    public ClickForwarder(int variant, Function0 action) {
        this.variant = variant;
        this.$action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch does the same thing, so any variant value, including values outside 0 to 2,
        // runs the action exactly once.
        switch (this.variant) {
            case 0:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.$action.invoke();
                return Unit.INSTANCE;
            default:
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}
