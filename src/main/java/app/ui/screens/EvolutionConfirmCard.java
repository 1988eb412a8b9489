/*
 * Builds the card body of an evolution confirm dialog as a composable lambda. The card is sized,
 * padded, rounded and colored from AppColors.cardSurface, then filled with an
 * EvolutionConfirmCardContent built from the five captured values. The skip check on the changed
 * mask lets recomposition pass over it when nothing changed.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.ui.components.JavaCompose;
import app.ui.theme.AppColors;

import com.velnovex.tokiff.data.model.EvolutionCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// EvolutionScreen.kt:549
public final class EvolutionConfirmCard implements Function2 {
	public final Function0<Unit> onClick;
	public final EvolutionCard evolutionCard;
	public final boolean enabled;
	public final Function0<Unit> onConfirm;
	/**
	 * Not used here except to pass it on to the card content.
	 */
	public final long animTime;

	public EvolutionConfirmCard(long animTime, EvolutionCard evolutionCard, Function0 onClick, boolean enabled, Function0 onConfirm) {
		this.animTime = animTime;
		this.evolutionCard = evolutionCard;
		this.onClick = onClick;
		this.enabled = enabled;
		this.onConfirm = onConfirm;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer)p1;
		int flags = ((Number) p2).intValue();
		if ((flags & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return Unit.INSTANCE;
		} else {
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(650320894, flags, -1, "com.velnovex.tokiff.ui.screens.EvolutionConfirmDialog.<anonymous> (EvolutionScreen.kt:549)");
			// The card takes 92% of the available width: with 400 available it is 368 wide, and
			// the padding applied after it leaves 336 for content.
			Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 0.92F);
			// The same 16 serves as the outer padding and as the card's default elevation below.
			float padding = 16;
			modifier = JavaCompose.padding(modifier, padding);
			RoundedCornerShape shape = JavaCompose.RoundedCornerShape(24f);
			CardDefaults defaults = CardDefaults.INSTANCE;
			long overlay = AppColors.INSTANCE.getCardSurface();
			int composerFlags = CardDefaults.$stable;
			CardColors colors = JavaCompose.cardColors(defaults, overlay, 0L, 0L, 0L, composer, 0x06 | composerFlags << 12, 0x0E);
			CardElevation elevation = JavaCompose.cardElevation(defaults, padding, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0x06 | composerFlags << 18, 0x3E);
			// The fields are copied into locals and then given to the content lambda's
			// constructor, so the inner content sees exactly these values.
			boolean enabled = this.enabled;
			Function0 onConfirm = this.onConfirm;
			long animTime = this.animTime;
			EvolutionCard evolutionCard = this.evolutionCard;
			Function0 onClick = this.onClick;
			// rememberComposableLambda keeps one lambda instance per key across recompositions and
			// updates its body with the newly built content. This keeps the card's content slot
			// stable while the captured values change.
			CardKt.Card(modifier, shape, colors, elevation, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2139049360, true, new EvolutionConfirmCardContent(animTime, evolutionCard, onClick, enabled, onConfirm), composer, 54), composer, 0x30006, 16);
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
			return Unit.INSTANCE;
		}
	}
}
