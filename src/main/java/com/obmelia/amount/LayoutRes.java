/*
 * Holds layout resource ids by name; IdKeyboard inflates popup_idkeyboard_layout as the keypad and
 * sy_keyboard_top_bar as its top bar.
 */
package com.obmelia.amount;

/**
 * Compile-time constants like these are copied into each reading class, so changing one needs
 * those classes recompiled.
 */
public final class LayoutRes {
	/**
	 * IdKeyboard inflates none of the abc_, notification_ or select_dialog_ layouts.
	 */
	public static final int abc_action_bar_title_item = 2130968576;
	public static final int abc_action_bar_up_container = 2130968577;
	public static final int abc_action_bar_view_list_nav_layout = 2130968578;
	public static final int abc_action_menu_item_layout = 2130968579;
	public static final int abc_action_menu_layout = 2130968580;
	public static final int abc_action_mode_bar = 2130968581;
	public static final int abc_action_mode_close_item_material = 2130968582;
	public static final int abc_activity_chooser_view = 2130968583;
	public static final int abc_activity_chooser_view_list_item = 2130968584;
	public static final int abc_alert_dialog_material = 2130968585;
	public static final int abc_dialog_title_material = 2130968586;
	public static final int abc_expanded_menu_layout = 2130968587;
	public static final int abc_list_menu_item_checkbox = 2130968588;
	public static final int abc_list_menu_item_icon = 2130968589;
	public static final int abc_list_menu_item_layout = 2130968590;
	public static final int abc_list_menu_item_radio = 2130968591;
	public static final int abc_popup_menu_item_layout = 2130968592;
	public static final int abc_screen_content_include = 2130968593;
	public static final int abc_screen_simple = 2130968594;
	public static final int abc_screen_simple_overlay_action_mode = 2130968595;
	public static final int abc_screen_toolbar = 2130968596;
	public static final int abc_search_dropdown_item_icons_2line = 2130968597;
	public static final int abc_search_view = 2130968598;
	public static final int abc_select_dialog_material = 2130968599;
	public static final int notification_media_action = 2130968724;
	public static final int notification_media_cancel_action = 2130968725;
	public static final int notification_template_big_media = 2130968726;
	public static final int notification_template_big_media_narrow = 2130968727;
	public static final int notification_template_lines = 2130968728;
	public static final int notification_template_media = 2130968729;
	public static final int notification_template_part_chronometer = 2130968730;
	public static final int notification_template_part_time = 2130968731;
	/**
	 * popup_amountkeyboard_layout is not inflated by IdKeyboard, which uses
	 * popup_idkeyboard_layout and sy_keyboard_top_bar.
	 */
	public static final int popup_amountkeyboard_layout = 2130968733;
	/**
	 * Root of the keypad popup; attach() inflates it with a null parent and hands it to the
	 * PopupWindow, which sizes it to full width and wrapped height.
	 */
	public static final int popup_idkeyboard_layout = 2130968734;
	public static final int select_dialog_item_material = 2130968741;
	public static final int select_dialog_multichoice_material = 2130968742;
	public static final int select_dialog_singlechoice_material = 2130968743;
	public static final int support_simple_spinner_dropdown_item = 2130968746;
	/**
	 * Inflated with a null parent and then added to the top bar frame, so layout_ attributes on
	 * this layout's root are not applied and the frame gives it default FrameLayout params.
	 */
	public static final int sy_keyboard_top_bar = 2130968747;
}
