/*
 * Maps user-facing text keys to int identifiers. The keys cover actions, login and registration,
 * welcome text, products, ID validation, purchases, orders, status messages, navigation titles and
 * a theme label. Fields are public, static and not final, so they are read at runtime and any code
 * may reassign them for every later reader.
 */
package app.navigation;

public abstract class StringIds {
	
	// App
	public static int app_name = 2131427329;
	
	// Buttons & Actions
	public static int login = 2131427375;
	public static int logout = 2131427377;
	public static int register = 2131427455;
	public static int cancel = 2131427343;
	public static int close = 2131427346;
	public static int refresh = 2131427453;
	public static int confirm = 2131427350;
	public static int buy = 2131427334;
	public static int buy_now = 2131427335;
	public static int confirm_purchase = 2131427351;
	
	// Validation
	public static int validate = 2131427474;
	public static int validate_id_first = 2131427476;
	/**
	 * validate, validate_ff_id, validate_id_first and validated are four distinct keys, so each
	 * wording can change without touching the others.
	 */
	public static int validated = 2131427477;
	public static int validate_ff_id = 2131427475;
	
	// Login/Register
	public static int username = 2131427472;
	public static int password = 2131427444;
	public static int have_account = 2131427365;
	public static int no_account = 2131427439;
	public static int login_here = 2131427376;
	public static int register_here = 2131427456;
	
	// Welcome
	public static int welcome = 2131427478;
	public static int welcome_subtitle = 2131427479;
	public static int get_started = 2131427364;
	public static int instant_diamonds = 2131427370;
	public static int secure = 2131427458;
	public static int available_24_7 = 2131427331;
	
	// Products
	public static int diamond_packages = 2131427357;
	public static int balance = 2131427332;
	public static int diamonds = 2131427358;
	public static int choose_package = 2131427345;
	public static int products = 2131427447;
	public static int review_purchases = 2131427457;
	
	// ID Validation
	public static int ff_id = 2131427361;
	public static int ff_id_hint = 2131427362;
	public static int region = 2131427454;
	public static int professional_experience = 2131427448;
	public static int invalid_ff_id = 2131427373;
	
	// Purchase
	public static int purchase_processing = 2131427450;
	public static int balance_after = 2131427333;
	public static int deliver_to = 2131427356;
	
	// Orders
	public static int orders = 2131427443;
	public static int order_history = 2131427442;
	public static int no_orders = 2131427440;
	public static int completed = 2131427349;
	/**
	 * completed and cancelled are separate keys, so code showing an order's state must choose one
	 * per status.
	 */
	public static int cancelled = 2131427344;
	
	// Status & Messages
	public static int loading = 2131427374;
	public static int success = 2131427465;
	public static int fill_all_fields = 2131427363;
	public static int password_too_short = 2131427445;
	/**
	 * Each failure case has its own key, such as invalid_credentials, username_taken and
	 * connection_error, alongside the generic error key.
	 */
	public static int invalid_credentials = 2131427372;
	public static int username_taken = 2131427473;
	public static int purchase_error = 2131427449;
	public static int id_validation_error = 2131427366;
	public static int connection_error = 2131427352;
	public static int error = 2131427360;
	public static int processing = 2131427446;
	public static int insufficient_balance = 2131427371;
	public static int id_verified_successfully = 2131427367;
	public static int current_balance = 2131427353;
	
	// Navigation/Section Titles
	public static int nav_products = 2131427436;
	/**
	 * Navigation titles are separate keys from the section names above; nav_products is 2131427436
	 * while products is 2131427447, so they can differ in wording.
	 */
	public static int nav_history = 2131427435;
	public static int nav_validate = 2131427437;
	
	// Theme labels
	public static int theme_professional = 2131427469;
}
