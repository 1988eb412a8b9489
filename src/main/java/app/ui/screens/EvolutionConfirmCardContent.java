/*
 * Wraps EvolutionConfirmContent as a three-argument function object. The constructor stores the
 * card, both callbacks, the enabled flag and the color, and each invoke draws the content with
 * them.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.velnovex.tokiff.data.model.EvolutionCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Body of the card that EvolutionConfirmCard draws: EvolutionConfirmContent with the captured
 * arguments. onClick cancels, onConfirm evolves, and enabled is the evolving flag.
 */
public final class EvolutionConfirmCardContent implements Function3 {
	public final long color;
	public final EvolutionCard evolutionCard;
	public final Function0 onClick;
	public final boolean enabled;
	public final Function0 onConfirm;

	public EvolutionConfirmCardContent(long color, EvolutionCard evolutionCard, Function0 onClick, boolean enabled, Function0 onConfirm) {
		this.color = color;
		this.evolutionCard = evolutionCard;
		this.onClick = onClick;
		this.enabled = enabled;
		this.onConfirm = onConfirm;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		// p1 is cast to the column scope and p2 to the composer. p3 is ignored and the final
		// argument is always 0. The color long is passed on unchanged.
		EvolutionConfirmContentKt.EvolutionConfirmContent((ColumnScope) p1, evolutionCard, onConfirm, onClick, enabled, color, (Composer) p2, 0);
		return Unit.INSTANCE;
	}
}
