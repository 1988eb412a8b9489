/*
 * Captures every argument of a ResponsiveCompactDuelCard call plus its changed mask. When invoked
 * with a Composer, it runs that call again, so the card can restart with identical inputs.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velnovex.tokiff.data.manager.DuelCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DuelCardContent implements Function2 {
	public final DuelCard duelCard;
	public final float offsetX;
	public final float offsetY;
	public final boolean highlighted;
	public final boolean active;
	public final boolean active2;
	public final Function0<Unit> onClick;
	/**
	 * Changed mask of the call being replayed; it is reused on each restart.
	 */
	public final int flags;

	public DuelCardContent(DuelCard duelCard, float offsetX, float offsetY, boolean highlighted, boolean active, boolean active2, Function0 onClick, int flags) {
		this.duelCard = duelCard;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.highlighted = highlighted;
		this.active = active;
		this.active2 = active2;
		this.onClick = onClick;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer)p1;
		// The second argument is ignored. The saved mask gets its lowest bit set, which Compose
		// treats as a forced call, and then goes through updateChangedFlags.
		int composerHash = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		PvpScreenComponentsKt.ResponsiveCompactDuelCard(this.duelCard, this.offsetX, this.offsetY, this.highlighted, this.active, this.active2, this.onClick, composer, composerHash);
		return Unit.INSTANCE;
	}
}
