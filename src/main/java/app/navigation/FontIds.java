/*
 * Holds int identifiers for bundled typefaces as public static, non-final fields;
 * kenney_future_font_family, 2131034115, sits numerically between kenney_future and
 * kenney_future_narrow.
 */
package app.navigation;

/**
* Schriftarten
*/
public abstract class FontIds {

	public static int kenney_future = 2131034114;
	public static int kenney_future_narrow = 2131034116;
	public static int kenney_future_font_family = 2131034115;
	
	public static int boogaloo_regular = 2131034112;
	public static int chunkfive_regular = 2131034113;
	public static int league_spartan_bold = 2131034117;

	// Roboto Fonts
	public static int roboto_light = 2131034119;
	public static int roboto_regular = 2131034121;
	public static int roboto_medium = 2131034120;
	public static int roboto_bold = 2131034118;
}
