/*
 * Gives int identifiers for image assets as public static, non-final fields. The assets include
 * arrows, buttons in three shapes, checkboxes, icons, slide bars, stars and launcher layers.
 * Because nothing is final, the values are read at runtime, and any code can reassign one for
 * every later reader. Variants are told apart by name. Arrows use a compass letter n, s, e or w
 * plus an optional small suffix. Buttons and checkboxes combine a style with an optional depth,
 * grey or color variant.
 */
package app.navigation;

/**
* Bilder
*/
public abstract class DrawableIds {

	// Pfeile (einfach)
	public static int arrow_basic_n = 2130968580;
	/**
	 * In each arrow group every small variant is one above its full-size direction: n is
	 * 2130968580 and n_small 2130968581, e is 2130968578 and e_small 2130968579. Directions
	 * themselves are not in listing order, with e lowest and w highest.
	 */
	public static int arrow_basic_s = 2130968582;
	public static int arrow_basic_e = 2130968578;
	public static int arrow_basic_w = 2130968584;
	public static int arrow_basic_n_small = 2130968581;
	public static int arrow_basic_s_small = 2130968583;
	public static int arrow_basic_e_small = 2130968579;
	public static int arrow_basic_w_small = 2130968585;
	
	// Pfeile (dekorativ)
	public static int arrow_decorative_n = 2130968588;
	/**
	 * The decorative arrows keep the same plus-one rule for small variants, starting eight above
	 * the basic set, so basic n 2130968580 becomes decorative n 2130968588.
	 */
	public static int arrow_decorative_s = 2130968590;
	public static int arrow_decorative_e = 2130968586;
	public static int arrow_decorative_w = 2130968592;
	public static int arrow_decorative_n_small = 2130968589;
	public static int arrow_decorative_s_small = 2130968591;
	public static int arrow_decorative_e_small = 2130968587;
	public static int arrow_decorative_w_small = 2130968593;
	
	// Buttons (rechteckig)
	public static int button_rectangle_border = 2130968594;
	public static int button_rectangle_depth_border = 2130968595;
	/**
	 * Only the border pair is numerically adjacent: flat is 2130968600 while depth_flat is
	 * 2130968596. A depth variant cannot be reached by adding a fixed offset to its plain style.
	 */
	public static int button_rectangle_flat = 2130968600;
	public static int button_rectangle_depth_flat = 2130968596;
	public static int button_rectangle_gloss = 2130968601;
	public static int button_rectangle_depth_gloss = 2130968597;
	public static int button_rectangle_line = 2130968603;
	public static int button_rectangle_depth_line = 2130968599;
	public static int button_rectangle_gradient = 2130968602;
	public static int button_rectangle_depth_gradient = 2130968598;

	
	// Buttons (rund)
	public static int button_round_border = 2130968604;
	/**
	 * The round set repeats the rectangle layout shifted by ten, so rectangle border 2130968594
	 * becomes round border 2130968604. The square set shifts by ten again, giving square border
	 * 2130968614.
	 */
	public static int button_round_depth_border = 2130968605;
	public static int button_round_flat = 2130968610;
	public static int button_round_depth_flat = 2130968606;
	public static int button_round_gloss = 2130968611;
	public static int button_round_depth_gloss = 2130968607;
	public static int button_round_line = 2130968613;
	public static int button_round_depth_line = 2130968609;
	public static int button_round_gradient = 2130968612;
	public static int button_round_depth_gradient = 2130968608;
	
	
	// Buttons (quadratisch)
	public static int button_square_border = 2130968614;
	public static int button_square_depth_border = 2130968615;
	public static int button_square_flat = 2130968620;
	public static int button_square_depth_flat = 2130968616;
	public static int button_square_gloss = 2130968621;
	public static int button_square_depth_gloss = 2130968617;
	public static int button_square_line = 2130968623;
	public static int button_square_depth_line = 2130968619;
	public static int button_square_gradient = 2130968622;
	public static int button_square_depth_gradient = 2130968618;

	
	// Checkbox rund
	public static int check_round_grey = 2130968625;
	public static int check_round_grey_circle = 2130968626;
	public static int check_round_color = 2130968624;
	public static int check_round_round_circle = 2130968627;
	
	// Checkbox quadratisch
	public static int check_square_grey = 2130968632;
	/**
	 * Grey and color checkboxes are interleaved by number, not by field order; check_square_color
	 * is 2130968628, four below check_square_grey at 2130968632.
	 */
	public static int check_square_color = 2130968628;
	public static int check_square_grey_checkmark = 2130968633;
	public static int check_square_color_checkmark = 2130968629;
	public static int check_square_grey_cross = 2130968634;
	public static int check_square_color_cross = 2130968630;
	public static int check_square_grey_square = 2130968635;
	public static int check_square_color_square = 2130968631;
	
	// Icons (bunt)
	public static int icon_checkmark = 2130968644;
	public static int icon_circle = 2130968645;
	public static int icon_cross = 2130968646;
	public static int icon_square = 2130968651;
	
	// Icons (Outline)
	public static int icon_outline_checkmark = 2130968647;
	public static int icon_outline_circle = 2130968648;
	public static int icon_outline_cross = 2130968649;
	public static int icon_outline_square = 2130968650;
	
	// Slide/Drawer (waagerecht)
	public static int slide_horizontal_color = 2130968666;
	/**
	 * Each slide direction has three color and three grey variants, numbered consecutively in the
	 * order listed.
	 */
	public static int slide_horizontal_color_section = 2130968667;
	public static int slide_horizontal_color_section_wide = 2130968668;
	public static int slide_horizontal_grey = 2130968669;
	public static int slide_horizontal_grey_section = 2130968670;
	public static int slide_horizontal_grey_section_wide = 2130968671;
	
	// Slide/Drawer (senkrecht)
	public static int slide_vertical_color = 2130968672;
	public static int slide_vertical_color_section = 2130968673;
	public static int slide_vertical_color_section_wide = 2130968674;
	public static int slide_vertical_grey = 2130968675;
	public static int slide_vertical_grey_section = 2130968676;
	public static int slide_vertical_grey_section_wide = 2130968677;
		
	
	// Handle
	public static int slide_hangle = 2130968665;
	
	// Sterne
	public static int star = 2130968678;
	/**
	 * The star variants run from 2130968678 to 2130968682 in listing order.
	 */
	public static int star_outline = 2130968679;
	public static int star_outline_depth = 2130968680;
	public static int star_red = 2130968681;
	public static int star_red_outline = 2130968682;
	
	// App Icon
	public static int ic_launcher_background = 2130968642;
	/**
	 * Background and foreground are kept as two separate fields with adjacent identifiers.
	 */
	public static int ic_launcher_foreground = 2130968643;
}
