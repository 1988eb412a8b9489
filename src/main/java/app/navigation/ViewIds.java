/*
 * Holds paired int identifiers; click, switch and tap pairs take consecutive numbers, 2131361792
 * through 2131361797.
 */
package app.navigation;

public abstract class ViewIds {
	public static int switch_a = 2131361794;
	public static int switch_b = 2131361795;
	
	public static int tap_a = 2131361796;
	public static int tap_b = 2131361797;
	public static int click_a = 2131361792;
	public static int click_b = 2131361793;
}
