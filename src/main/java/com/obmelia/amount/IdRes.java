/*
 * Holds integer view ids for findViewById; IdKeyboard passes these values straight to findViewById
 * on its inflated keypad and casts the results without a null check.
 */
package com.obmelia.amount;

/**
 * These are compile-time constants copied into each reading class, so a changed value takes effect
 * only after those classes are recompiled.
 */
public final class IdRes {
	/**
	 * IdKeyboard looks up none of the ids outside the btn_ and id_ groups, but any of them passed
	 * to findViewById must still agree with the built resources.
	 */
	public static final int action0 = 2131624719;
	public static final int action_bar = 2131624031;
	public static final int action_bar_activity_content = 2131623936;
	public static final int action_bar_container = 2131624030;
	public static final int action_bar_root = 2131624026;
	public static final int action_bar_spinner = 2131623937;
	public static final int action_bar_subtitle = 2131624003;
	public static final int action_bar_title = 2131624002;
	public static final int action_context_bar = 2131624032;
	public static final int action_divider = 2131624723;
	public static final int action_menu_divider = 2131623938;
	public static final int action_menu_presenter = 2131623939;
	public static final int action_mode_bar = 2131624028;
	public static final int action_mode_bar_stub = 2131624027;
	public static final int action_mode_close_button = 2131624004;
	public static final int activity_chooser_view_content = 2131624005;
	public static final int alertTitle = 2131624015;
	public static final int always = 2131623975;
	/**
	 * amount_hide_ib and amount_top_bar_content parallel id_hide_ib and id_top_bar_content in
	 * name; IdKeyboard reads only the id_ pair.
	 */
	public static final int amount_hide_ib = 2131624735;
	public static final int amount_top_bar_content = 2131624734;
	public static final int beginning = 2131623972;
	/**
	 * attach() reads the btn_ ids: btn_one to btn_nine and btn_x get digit listeners, btn_zero the
	 * zero listener and btn_cancel the backspace listener, so each must name a LinearLayout or the
	 * cast throws ClassCastException.
	 */
	public static final int btn_cancel = 2131624765;
	public static final int btn_eight = 2131624761;
	public static final int btn_five = 2131624758;
	public static final int btn_four = 2131624757;
	public static final int btn_nine = 2131624762;
	public static final int btn_one = 2131624754;
	public static final int btn_seven = 2131624760;
	public static final int btn_six = 2131624759;
	public static final int btn_three = 2131624756;
	public static final int btn_two = 2131624755;
	public static final int btn_x = 2131624763;
	public static final int btn_zero = 2131624764;
	public static final int buttonPanel = 2131624021;
	public static final int cancel_action = 2131624720;
	public static final int checkbox = 2131624023;
	public static final int chronometer = 2131624726;
	public static final int collapseActionView = 2131623976;
	public static final int contentPanel = 2131624016;
	public static final int custom = 2131624020;
	public static final int customPanel = 2131624019;
	public static final int decor_content_parent = 2131624029;
	public static final int default_activity_button = 2131624008;
	public static final int disableHome = 2131623960;
	public static final int edit_query = 2131624033;
	public static final int end = 2131623973;
	public static final int end_padder = 2131624730;
	public static final int expand_activities_button = 2131624006;
	public static final int expanded_menu = 2131624022;
	public static final int home = 2131623946;
	public static final int homeAsUp = 2131623961;
	public static final int icon = 2131624010;
	/**
	 * id_hide_ib must name an ImageButton and id_top_bar_content a FrameLayout, matching the casts
	 * in attach(); a value that drifts from the built id makes findViewById return null.
	 */
	public static final int id_hide_ib = 2131624753;
	public static final int id_top_bar_content = 2131624752;
	public static final int ifRoom = 2131623977;
	public static final int image = 2131624007;
	public static final int info = 2131624729;
	public static final int keyboard_logo_iv = 2131624800;
	public static final int line1 = 2131624724;
	public static final int line3 = 2131624728;
	public static final int listMode = 2131623957;
	public static final int list_item = 2131624009;
	/**
	 * IdKeyboard does not look up the ll_ ids; its LinearLayout fields share the ll_ prefix only
	 * as Java names, so renaming either set leaves the other unaffected.
	 */
	public static final int ll_100 = 2131624747;
	public static final int ll_1000 = 2131624743;
	public static final int ll_10000 = 2131624739;
	public static final int ll_cancel = 2131624750;
	public static final int ll_confirm = 2131624751;
	public static final int ll_dot = 2131624748;
	public static final int ll_eight = 2131624737;
	public static final int ll_five = 2131624741;
	public static final int ll_four = 2131624742;
	public static final int ll_nine = 2131624736;
	public static final int ll_one = 2131624746;
	public static final int ll_seven = 2131624738;
	public static final int ll_six = 2131624740;
	public static final int ll_three = 2131624744;
	public static final int ll_two = 2131624745;
	public static final int ll_zero = 2131624749;
	public static final int media_actions = 2131624722;
	public static final int middle = 2131623974;
	public static final int multiply = 2131623967;
	public static final int never = 2131623978;
	public static final int none = 2131623962;
	public static final int normal = 2131623958;
	public static final int parentPanel = 2131624012;
	public static final int progress_circular = 2131623948;
	public static final int progress_horizontal = 2131623949;
	public static final int radio = 2131624025;
	public static final int screen = 2131623968;
	public static final int scrollView = 2131624017;
	public static final int search_badge = 2131624035;
	public static final int search_bar = 2131624034;
	public static final int search_button = 2131624036;
	public static final int search_close_btn = 2131624041;
	public static final int search_edit_frame = 2131624037;
	public static final int search_go_btn = 2131624043;
	public static final int search_mag_icon = 2131624038;
	public static final int search_plate = 2131624039;
	public static final int search_src_text = 2131624040;
	public static final int search_voice_btn = 2131624044;
	public static final int select_dialog_listview = 2131624045;
	public static final int shortcut = 2131624024;
	public static final int showCustom = 2131623963;
	public static final int showHome = 2131623964;
	public static final int showTitle = 2131623965;
	public static final int split_action_bar = 2131623955;
	public static final int src_atop = 2131623969;
	public static final int src_in = 2131623970;
	public static final int src_over = 2131623971;
	public static final int status_bar_latest_event_content = 2131624721;
	public static final int submit_area = 2131624042;
	public static final int tabMode = 2131623959;
	public static final int text = 2131624502;
	public static final int text2 = 2131624727;
	public static final int textSpacerNoButtons = 2131624018;
	public static final int time = 2131624725;
	public static final int title = 2131624011;
	public static final int title_template = 2131624014;
	public static final int topPanel = 2131624013;
	public static final int up = 2131623956;
	public static final int useLogo = 2131623966;
	public static final int withText = 2131623979;
	public static final int wrap_content = 2131623982;
}
