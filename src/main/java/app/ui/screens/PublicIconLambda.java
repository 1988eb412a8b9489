/*
 * A singleton composable that draws the filled Public icon from the default Material icons, with a
 * fixed tint and FixedDimens.iconSize. It skips when the changed mask and composer allow, and
 * emits trace markers only while tracing is active.
 */
package app.ui.screens;

import app.ui.components.JavaCompose;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PublicKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.theme.FixedDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// ValidationScreen.kt:679
public final class PublicIconLambda implements Function2 {
	/**
	 * There are no fields, so one shared instance covers every caller.
	 */
	public static final PublicIconLambda INSTANCE = new PublicIconLambda();

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer)p1;
		int i = ((Number) p2).intValue();
		// A low-bit value of 2 on a skipping composer leaves the previous icon in place.
		if ((i & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return Unit.INSTANCE;
		} else {
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-221370686, i, -1, "com.velnovex.tokiff.ui.screens.ComposableSingletons$ValidationScreenKt.lambda-12.<anonymous> (ValidationScreen.kt:679)");
			ImageVector vector = PublicKt.getPublic(Icons.INSTANCE.getDefault());
			long tint = ColorKt.Color(4288371126L);
			// Passing null as the description leaves the icon without spoken text, so it reads as
			// decoration next to its label.
			JavaCompose.Icon(vector, null, JavaCompose.size(Modifier.Companion, FixedDimens.INSTANCE.getIconSize()), tint, composer, 3120, 0);
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
			return Unit.INSTANCE;
		}
	}
}
