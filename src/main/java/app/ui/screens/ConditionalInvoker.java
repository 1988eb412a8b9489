package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invokes the action when the condition is false (index 0) or when it is true (any other index).
 */
public final class ConditionalInvoker implements Function0 {
    public final int actionIndex;
    public final boolean condition;
    public final Function0 action;

    public ConditionalInvoker(boolean condition, Function0 action, int index) {
        this.actionIndex = index;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                // condition was captured at construction, so this tests that snapshot, not any
                // later state; the action's own return value is dropped and Unit returned.
                if (!this.condition) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
        if (this.condition) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
