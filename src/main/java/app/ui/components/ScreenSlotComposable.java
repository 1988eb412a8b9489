/*
 * Supplies three small composable slot bodies from one class, chosen by a variant fixed at
 * construction and a payload whose type depends on it. Variant 0 treats the payload as a text
 * state and shows a clear button while the text is non-empty. Variant 1 renders the payload string
 * as label-sized text. Any other variant hosts snackbars for a SnackbarHostState payload. Each
 * branch skips when the composer reports nothing changed, and traces its work only while tracing
 * is on.
 */
package app.ui.components;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.theme.FixedDimens;

public final class ScreenSlotComposable implements Function2 {
    public final int variant;
    /**
     * Untyped, so a payload that does not match the variant's expected type fails with a
     * ClassCastException at invoke time.
     */
    public final Object payload;

    public ScreenSlotComposable(Object payload, int variant) {
        this.variant = variant;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // Read as a string state below, so a null value would fail at the length check.
                MutableState input = (MutableState) this.payload;
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2034919814, intValue, -1,
                                "com.velnovex.tokiff.ui.components.EpicGiftCardDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GamingDialogs.kt:252)");
                    }
                    // Clear button is only shown while there is text to clear
                    if (((String) input.getValue()).length() > 0) {
                        // A replace group around the remembered value keeps the slot table aligned
                        // as the button appears and disappears with the text.
                        composer.startReplaceGroup(-1968316588);
                        Object remembered = composer.rememberedValue();
                        // Creates the clear action only the first time this group composes and
                        // stores it, so later recompositions reuse the same object instead of
                        // building a new one.
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new ConstantStateSetter(input, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClear = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The click handler is the remembered clear action, and the button's
                        // content is the shared clear icon lambda from SingletonLambdas.
                        IconButtonKt.IconButton(onClear, null, false, null, null, (Function2) SingletonLambdas.clearIconLambda, composer,
                                196614, 30);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1085143166, intValue, -1,
                                "com.velnovex.tokiff.ui.screens.ModernTextField.<anonymous> (AuthScreen.kt:382)");
                    }
                    // Only the text and the fixed label font size are supplied. Every other
                    // argument is null, zero or false.
                    JavaCompose.Text((String) this.payload, null, 0L, FixedDimens.INSTANCE.getLabelFontSize(), null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131062);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(83891830, intValue, -1,
                                "com.velnovex.tokiff.ui.screens.CardCollectionScreen.<anonymous> (CardCollectionScreen.kt:119)");
                    }
                    // The host shows the snackbars that the shared state holds. The modifier and
                    // the snackbar content are left null.
                    SnackbarHostKt.SnackbarHost((SnackbarHostState) this.payload, null, null, composer, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
