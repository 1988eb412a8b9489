package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared by two composables; mode 0 renders the info panel, mode 1 the region form.
public final class DialogContent implements Function2 {
	/**
	 * Set only by the constructor used; the four Object fields hold strings in mode 0 and
	 * callbacks or a list in mode 1, so the casts in invoke are valid only for the matching mode.
	 */
	public final int mode;
	public final String primaryText;
	public final Object firstArg;
	public final String secondaryText;
	public final Object secondArg;
	public final Object thirdArg;
	public final boolean enabled;
	public final Object fourthArg;
	public final int flags;

	/**
	 * Region form constructor; enabled stores showLanguageField.
	 */
	public DialogContent(String region, Function1 onRegionChange, String language, Function1 onLanguageChange, List languages, boolean showLanguageField, Function0 onSubmit, int flags) {
		this.mode = 1;
		this.primaryText = region;
		this.firstArg = onRegionChange;
		this.secondaryText = language;
		this.secondArg = onLanguageChange;
		this.thirdArg = languages;
		this.enabled = showLanguageField;
		this.fourthArg = onSubmit;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// Any mode other than 0 renders the region form.
		switch (this.mode) {
			case 0: {
				String firstText = (String) this.firstArg;
				String secondText = (String) this.secondArg;
				String thirdText = (String) this.thirdArg;
				String fourthText = (String) this.fourthArg;
				Composer composer = (Composer) p1;
				// Bit 0 forces the re-invocation.
				int composerHash = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				PvpScreenComponentsKtKt.infoPanel(this.enabled, this.primaryText, this.secondaryText, firstText, secondText, thirdText, fourthText, composer, composerHash);
				return Unit.INSTANCE;
			}
			default: {
				Function1 onRegionChange = (Function1) this.firstArg;
				Function1 onLanguageChange = (Function1) this.secondArg;
				List languages = (List) this.thirdArg;
				Function0 onSubmit = (Function0) this.fourthArg;
				Composer composer = (Composer) p1;
				int composerHash = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				RegionFormKt.RegionForm(this.primaryText, onRegionChange, this.secondaryText, onLanguageChange, languages, this.enabled, onSubmit, composer, composerHash);
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Info panel constructor; every argument after enabled is a String.
	 */
	public DialogContent(boolean enabled, String primaryText, String secondaryText, String firstText, String secondText, String thirdText, String fourthText, int flags) {
		this.mode = 0;
		this.enabled = enabled;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.firstArg = firstText;
		this.secondArg = secondText;
		this.thirdArg = thirdText;
		this.fourthArg = fourthText;
		this.flags = flags;
	}
}
