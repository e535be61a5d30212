/*
 * Holds one int identifier per drawable image, so that code can ask the platform's resource
 * lookups for an image by number rather than by name.
 */
package com.google.android.gms.clearcut;

/**
 * Every field is a static final int set to a literal, which makes it a compile-time constant: Java
 * copies the value into each class that reads it, so a changed value reaches those callers only
 * after they are recompiled.
 */
public final class R$drawable {
	/**
	 * From here the values rise by one in field order, from 0x7f020075 to 0x7f020087, so no two
	 * fields in this class share an identifier.
	 */
	public static final int common_full_open_on_phone = 0x7f020075;
	public static final int common_google_signin_btn_icon_dark = 0x7f020076;
	public static final int common_google_signin_btn_icon_dark_focused = 0x7f020077;
	public static final int common_google_signin_btn_icon_dark_normal = 0x7f020078;
	public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f020079;
	public static final int common_google_signin_btn_icon_disabled = 0x7f02007a;
	public static final int common_google_signin_btn_icon_light = 0x7f02007b;
	public static final int common_google_signin_btn_icon_light_focused = 0x7f02007c;
	public static final int common_google_signin_btn_icon_light_normal = 0x7f02007d;
	public static final int common_google_signin_btn_icon_light_normal_background = 0x7f02007e;
	public static final int common_google_signin_btn_text_dark = 0x7f02007f;
	public static final int common_google_signin_btn_text_dark_focused = 0x7f020080;
	public static final int common_google_signin_btn_text_dark_normal = 0x7f020081;
	public static final int common_google_signin_btn_text_dark_normal_background = 0x7f020082;
	public static final int common_google_signin_btn_text_disabled = 0x7f020083;
	public static final int common_google_signin_btn_text_light = 0x7f020084;
	public static final int common_google_signin_btn_text_light_focused = 0x7f020085;
	public static final int common_google_signin_btn_text_light_normal = 0x7f020086;
	public static final int common_google_signin_btn_text_light_normal_background = 0x7f020087;
	/**
	 * The sequence jumps here to 0x7f02008f and 0x7f020090; 0x7f020088 through 0x7f02008e are not
	 * assigned in this class.
	 */
	public static final int googleg_disabled_color_18 = 0x7f02008f;
	public static final int googleg_standard_color_18 = 0x7f020090;
}
