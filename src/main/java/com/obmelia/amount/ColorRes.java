/*
 * Holds integer color resource ids keyed by name, for code that resolves colors through Android
 * resource APIs.
 */
package com.obmelia.amount;

/**
 * static final int fields are compile-time constants, so Java copies each value into every class
 * that reads it; after changing a value, recompile those readers or they keep the old id.
 */
public final class ColorRes {
	/**
	 * Each value must equal the id the build generated for that name, or a lookup resolves to a
	 * different color or throws Resources.NotFoundException.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 2131558640;
	public static final int abc_background_cache_hint_selector_material_light = 2131558641;
	public static final int abc_input_method_navigation_guard = 2131558400;
	public static final int abc_primary_text_disable_only_material_dark = 2131558643;
	public static final int abc_primary_text_disable_only_material_light = 2131558644;
	public static final int abc_primary_text_material_dark = 2131558645;
	public static final int abc_primary_text_material_light = 2131558646;
	public static final int abc_search_url_text = 2131558647;
	public static final int abc_search_url_text_normal = 2131558401;
	public static final int abc_search_url_text_pressed = 2131558402;
	public static final int abc_search_url_text_selected = 2131558403;
	public static final int abc_secondary_text_material_dark = 2131558648;
	public static final int abc_secondary_text_material_light = 2131558649;
	/**
	 * Most names end in _dark or _light and have a partner with the same stem;
	 * abc_input_method_navigation_guard, the abc_search_url_text group, the button_ pair and the
	 * material_ shades stand alone.
	 */
	public static final int accent_material_dark = 2131558405;
	public static final int accent_material_light = 2131558406;
	public static final int background_floating_material_dark = 2131558416;
	public static final int background_floating_material_light = 2131558417;
	public static final int background_material_dark = 2131558418;
	public static final int background_material_light = 2131558419;
	public static final int bright_foreground_disabled_material_dark = 2131558449;
	public static final int bright_foreground_disabled_material_light = 2131558450;
	public static final int bright_foreground_inverse_material_dark = 2131558451;
	public static final int bright_foreground_inverse_material_light = 2131558452;
	public static final int bright_foreground_material_dark = 2131558453;
	public static final int bright_foreground_material_light = 2131558454;
	public static final int button_material_dark = 2131558455;
	public static final int button_material_light = 2131558456;
	public static final int button_normal = 2131558457;
	public static final int button_pressed = 2131558458;
	/**
	 * desk_reservation_color has no _dark or _light partner.
	 */
	public static final int desk_reservation_color = 2131558486;
	public static final int dim_foreground_disabled_material_dark = 2131558488;
	public static final int dim_foreground_disabled_material_light = 2131558489;
	public static final int dim_foreground_material_dark = 2131558490;
	public static final int dim_foreground_material_light = 2131558491;
	public static final int highlighted_text_material_dark = 2131558508;
	public static final int highlighted_text_material_light = 2131558509;
	public static final int hint_foreground_material_dark = 2131558510;
	public static final int hint_foreground_material_light = 2131558511;
	/**
	 * keyboard_devide, keyboard_text and keyboard_top_devide must keep these exact spellings to
	 * stay tied to their resources; the field name is only a label, and the value alone selects
	 * the resource.
	 */
	public static final int keyboard_devide = 2131558524;
	public static final int keyboard_text = 2131558525;
	public static final int keyboard_top_devide = 2131558526;
	/**
	 * The numeric suffixes here are part of the resource names, not part of the values.
	 */
	public static final int material_blue_grey_800 = 2131558532;
	public static final int material_blue_grey_900 = 2131558533;
	public static final int material_blue_grey_950 = 2131558534;
	public static final int material_deep_teal_200 = 2131558535;
	public static final int material_deep_teal_500 = 2131558536;
	public static final int primary_dark_material_dark = 2131558557;
	public static final int primary_dark_material_light = 2131558558;
	public static final int primary_material_dark = 2131558560;
	public static final int primary_material_light = 2131558561;
	public static final int primary_text_default_material_dark = 2131558563;
	public static final int primary_text_default_material_light = 2131558564;
	public static final int primary_text_disabled_material_dark = 2131558565;
	public static final int primary_text_disabled_material_light = 2131558566;
	public static final int ripple_material_dark = 2131558580;
	public static final int ripple_material_light = 2131558581;
	public static final int secondary_text_default_material_dark = 2131558586;
	public static final int secondary_text_default_material_light = 2131558587;
	public static final int secondary_text_disabled_material_dark = 2131558588;
	public static final int secondary_text_disabled_material_light = 2131558589;
	/**
	 * The switch_thumb group mixes _material, _disabled_material and _normal_material variants,
	 * each with a dark and a light member.
	 */
	public static final int switch_thumb_disabled_material_dark = 2131558592;
	public static final int switch_thumb_disabled_material_light = 2131558593;
	public static final int switch_thumb_material_dark = 2131558652;
	public static final int switch_thumb_material_light = 2131558653;
	public static final int switch_thumb_normal_material_dark = 2131558594;
	public static final int switch_thumb_normal_material_light = 2131558595;
}
