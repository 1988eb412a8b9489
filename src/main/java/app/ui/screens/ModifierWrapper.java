/*
 * Replays one of two splash diamond composables from stored arguments. Which constructor was used
 * fixes the target, because the two composables take tint and modifier in opposite orders.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared by two composables; mode 0 draws the animated diamond, mode 1 the floating one.
public final class ModifierWrapper implements Function2 {
	public final int mode;
	public final long tint;
	public final Modifier modifier;
	public final int flags;

	/**
	 * The modifier-first signature matches AnimatedDiamond's parameter order.
	 */
	public ModifierWrapper(Modifier modifier, long tint, int flags) {
		this.mode = 0;
		this.modifier = modifier;
		this.tint = tint;
		this.flags = flags;
	}

	/**
	 * The tint-first signature matches FloatingDiamond's parameter order.
	 */
	public ModifierWrapper(long tint, Modifier modifier, int flags) {
		this.mode = 1;
		this.tint = tint;
		this.modifier = modifier;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		int mode = this.mode;
		Composer composer = (Composer)p1;
		int composerHash = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		// Any non-zero mode selects FloatingDiamond; the constructors set only 0 or 1.
		if (mode != 0) {
			SplashScreenKt.FloatingDiamond(this.tint, this.modifier, composer, composerHash);
		} else {
			SplashScreenKt.AnimatedDiamond(this.modifier, this.tint, composer, composerHash);
		}
		return Unit.INSTANCE;
	}
}
