/*
 * A Java click handler for the password field's visibility toggle that can be used wherever Kotlin
 * expects a () -> Unit.
 */
package app.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler of the password visibility toggle: hands onToggle the opposite of the current
 * visibility. The first constructor argument numbers the lambda and is not used.
 */
public final class PasswordToggleLambda implements Function0 {
    public final boolean visible;
    public final Function1 onToggle;

    public PasswordToggleLambda(int variant, boolean visible, Function1 onToggle) {
        this.visible = visible;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke() {
        // visible is fixed at construction, so an instance built with true always sends false; a
        // new instance is needed each time the visibility flips.
        onToggle.invoke(!visible);
        return Unit.INSTANCE;
    }
}
