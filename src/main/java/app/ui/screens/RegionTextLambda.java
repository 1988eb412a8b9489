/*
 * A singleton composable that shows the fixed label "Región" in a fixed color, at
 * FixedDimens.labelFontSize and medium weight. Like the icon lambdas, it skips when the changed
 * mask and the composer allow.
 */
package app.ui.screens;

import app.ui.components.JavaCompose;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.theme.FixedDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// ValidationScreen.kt:671
public final class RegionTextLambda implements Function2 {
	public static final RegionTextLambda INSTANCE = new RegionTextLambda();

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer)p1;
		int flags = ((Number) p2).intValue();
		// Skips re-emitting the text when the low two bits equal 2 and the composer allows
		// skipping.
		if ((flags & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return Unit.INSTANCE;
		} else {
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-323457916, flags, -1, "com.velnovex.tokiff.ui.screens.ComposableSingletons$ValidationScreenKt.lambda-11.<anonymous> (ValidationScreen.kt:671)");
			// Only the text, color, font size and weight are set here; the other slots are passed
			// as null, zero or false alongside the trailing masks.
			JavaCompose.Text("Regi\u00f3n", null, ColorKt.Color(4288371126L), FixedDimens.INSTANCE.getLabelFontSize(), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131026);
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
			return Unit.INSTANCE;
		}
	}
}
