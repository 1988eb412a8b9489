/*
 * Replays a LoadingProgressBar call with its modifier, defaults mask and changed mask, so the
 * progress bar can restart with the same inputs.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
	public final Modifier modifier;
	public final int defaultFlags;
	public final int changedFlags;

	public ModifierContent(Modifier modifier, int defaultFlags, int changedFlags) {
		this.modifier = modifier;
		this.defaultFlags = defaultFlags;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer)p1;
		// Only the changed mask gets bit 0 set to force the call; defaultFlags is passed on
		// unchanged.
		int composerHash = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		SplashScreenKt.LoadingProgressBar(this.modifier, this.defaultFlags, composer, composerHash);
		return Unit.INSTANCE;
	}
}
