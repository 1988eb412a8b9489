/*
 * Returns the stored percentage as a fraction on each call, boxed as a Float; for example, 75
 * gives 0.75.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;

public final class PercentScale implements Function0 {
	public final float percent;

	public PercentScale(float percent) {
		this.percent = percent;
	}

	@Override
	public final Object invoke() {
		return this.percent / 100.0F;
	}
}
