/*
 * Maps named layout measures to int identifiers held in public static fields. The measures cover
 * spacing, icon and text sizes, card radii, elevations, button and input sizes, avatars, paddings,
 * touch targets and several specific cards. None of the fields is final. Their values are
 * therefore read at runtime rather than inlined as compile-time constants, so they cannot serve as
 * switch case labels. Any code may reassign one, and every later reader then sees the new value.
 * The abstract class declares no instance members, so its fields are used statically.
 */
package app.navigation;

/**
 * Dimensionen
 */
public abstract class DimensionIds {
	

	// Spacing
	public static int spacing_tiny = 2130903117;
	/**
	 * Identifiers in this group do not follow the size order: tiny is 2130903117, small
	 * 2130903116, medium 2130903114 and normal 2130903115. Code must not compare or sort these
	 * numbers to rank sizes.
	 */
	public static int spacing_small = 2130903116;
	public static int spacing_medium = 2130903114;
	public static int spacing_normal = 2130903115;
	public static int spacing_large = 2130903113;
	public static int spacing_xl = 2130903118;
	public static int spacing_xxl = 2130903119;
	public static int spacing_huge = 2130903112;
	
	// Icons
	public static int icon_tiny = 2130903076;
	/**
	 * The icon group repeats the same non-monotonic pattern; huge is 2130903071, the lowest value
	 * in the group, although it is listed last.
	 */
	public static int icon_small = 2130903075;
	public static int icon_medium = 2130903073;
	public static int icon_normal = 2130903074;
	public static int icon_large = 2130903072;
	public static int icon_xl = 2130903077;
	public static int icon_xxl = 2130903078;
	public static int icon_huge = 2130903071;
	
	// Text Sizes
	public static int text_tiny = 2130903126;
	public static int text_small = 2130903125;
	public static int text_body = 2130903121;
	public static int text_large = 2130903124;
	public static int text_xl = 2130903128;
	public static int text_title = 2130903127;
	/**
	 * text_heading comes after text_title but its identifier, 2130903122, is lower than
	 * text_title's 2130903127, so field order says nothing about numeric order.
	 */
	public static int text_heading = 2130903122;
	public static int text_xxl = 2130903129;
	public static int text_huge = 2130903123;
	
	// Borders
	public static int card_radius_small = 2130903054;
	public static int card_radius_medium = 2130903053;
	public static int card_radius_large = 2130903052;
	public static int card_radius_xl = 2130903055;
	public static int card_radius_xxl = 2130903056;
	
	// Elevation / Shadows
	public static int elevation_small = 2130903066;
	public static int elevation_medium = 2130903065;
	public static int elevation_large = 2130903064;
	public static int elevation_xl = 2130903067;
	
	// Button Heights
	public static int button_height_small = 2130903046;
	public static int button_height_medium = 2130903045;
	public static int button_height_large = 2130903044;
	public static int button_height_xl = 2130903047;
	
	// Input
	public static int input_height = 2130903079;
	public static int input_text_size = 2130903083;
	public static int input_label_size = 2130903081;
	public static int input_icon_size = 2130903080;
	public static int input_padding_horizontal = 2130903082;
	
	// Avatar Sizes
	public static int avatar_small = 2130903042;
	public static int avatar_medium = 2130903041;
	public static int avatar_large = 2130903040;
	public static int avatar_xl = 2130903043;
	
	// Status Indicators
	public static int status_indicator_size = 2130903120;

	// Card Padding
	public static int card_padding_small = 2130903050;
	public static int card_padding_medium = 2130903049;
	public static int card_padding_large = 2130903048;
	public static int card_padding_xl = 2130903051;
	
	// Floating Elements
	public static int floating_element_small = 2130903070;
	public static int floating_element_medium = 2130903069;
	public static int floating_element_large = 2130903068;
	
	// Touch Targets
	public static int min_touch_target = 2130903084;
	
	// Screen Padding
	public static int screen_padding_horizontal = 2130903110;
	public static int screen_padding_vertical = 2130903111;

	// Profile Header
	public static int profile_header_spacing = 2130903108;
	public static int profile_avatar_size = 2130903107;
	public static int profile_stat_icon_size = 2130903109;
	
	// Product Card
	public static int product_card_height = 2130903103;
	public static int product_card_padding = 2130903104;
	/**
	 * Mobile and tablet image sizes are separate fields, and nothing here picks between them; the
	 * reading code must choose one.
	 */
	public static int product_image_size_mobile = 2130903105;
	public static int product_image_size_tablet = 2130903106;
	
	// Validation Card
	public static int validation_card_padding = 2130903131;
	public static int validation_avatar_size = 2130903130;
	/**
	 * Despite the max in its name, this field only holds an identifier; the class enforces no
	 * bound.
	 */
	public static int validation_result_max_height = 2130903132;
	
	// Order Card
	public static int order_card_padding = 2130903100;
	public static int order_card_radius = 2130903101;
	public static int order_item_spacing = 2130903102;

}
