/*
 * Wraps an action with a boolean MutableState: variant 0 holds the state true while the action
 * runs, and any other variant clears the state and then runs the action.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0<Unit> {
    public final int variant;
    public final Function0 action;
    public final MutableState state;

    public StateToggleAction(Function0 function0, MutableState mutableState, int variant) {
        this.variant = variant;
        this.action = function0;
        this.state = mutableState;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                Function0 function0 = this.action;
                MutableState mutableState = this.state;
                // The state is reset to false only after the action returns normally; if the
                // action throws, the state stays true.
                mutableState.setValue(true);
                function0.invoke();
                mutableState.setValue(false);
                return Unit.INSTANCE;
            default:
                Function0 action = this.action;
                this.state.setValue(false);
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
