/*
 * Draws a dialog's confirm button as a composable lambda that takes a Composer and a changed mask.
 * It builds button colors with a custom container color, takes the button label from
 * PvpScreenLambdas, and gives the stored onConfirm callback to a Material 3 Button, so a click
 * runs that callback.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import app.ui.components.JavaCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// PVPScreenComponents.kt:1927
public final class AbandonDialogContent implements Function2 {
	public final Function0<Unit> onConfirm;

	public AbandonDialogContent(Function0 onConfirm) {
		this.onConfirm = onConfirm;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer)p1;
		int i = ((Number) p2).intValue();
		// Compose reads the low two bits of the changed mask. A value of 2 there, together with a
		// composer that allows skipping, means skipToGroupEnd jumps past the content this group
		// already emitted instead of emitting it again.
		if ((i & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return Unit.INSTANCE;
		} else {
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(85186429, i, -1, "com.velnovex.tokiff.ui.screens.AbandonDialog.<anonymous> (PVPScreenComponents.kt:1927)");
			// The container color is the only non-zero color passed; the other color slots get 0L
			// along with a trailing defaults mask.
			ButtonColors buttonColors = JavaCompose.buttonColors(ButtonDefaults.INSTANCE, ColorKt.Color(0xFFFF0000L), 0L, 0L, 0L, composer, 0x06 | ButtonDefaults.$stable << 12, 0x0E);
			Function3 buttonContent = PvpScreenLambdas.INSTANCE.getAbandonConfirmLabel();
			// The stored onConfirm becomes the button's click handler and the shared label lambda
			// becomes its content.
			ButtonKt.Button(this.onConfirm, null, false, null, buttonColors, null, null, null, null, (Function3) buttonContent, composer, 0x30000000, 494);
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
			return Unit.INSTANCE;
		}
	}
}
