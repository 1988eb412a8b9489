/*
 * A stateless singleton composable that draws the filled Gamepad icon from the default Material
 * icon set, with a fixed tint and sized by FixedDimens.iconSize. It skips itself when the changed
 * mask and the composer allow, and it brackets its drawing with trace start and end calls only
 * while tracing is active.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.GamepadKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.components.JavaCompose;
import app.ui.theme.FixedDimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// ValidationScreen.kt:629
public final class GamepadIconLambda implements Function2 {
	/**
	 * The class has no fields, so this single shared instance serves every use.
	 */
	public static final GamepadIconLambda INSTANCE = new GamepadIconLambda();

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer)p1;
		int i = ((Number) p2).intValue();
		// When the low two bits of the mask are 2 and the composer allows skipping, the previously
		// emitted icon is kept and nothing is redrawn.
		if ((i & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return Unit.INSTANCE;
		} else {
			// The end marker below is guarded by the same check, so start and end calls stay
			// paired.
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1646107988, i, -1, "com.velnovex.tokiff.ui.screens.ComposableSingletons$ValidationScreenKt.lambda-10.<anonymous> (ValidationScreen.kt:629)");
			ImageVector gamepad = GamepadKt.getGamepad(Icons.INSTANCE.getDefault());
			long tint = ColorKt.Color(4288371126L);
			// A null content description marks the icon as decorative for accessibility; its size
			// comes from FixedDimens.iconSize.
			JavaCompose.Icon(gamepad, null, JavaCompose.size(Modifier.Companion, FixedDimens.INSTANCE.getIconSize()), tint, composer, 3120, 0);
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
			return Unit.INSTANCE;
		}
	}
}
