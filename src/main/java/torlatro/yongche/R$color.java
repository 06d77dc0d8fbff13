/*
 * Maps each named colour resource of the app to the int ID that Android's Resources uses to look
 * it up; nothing here holds an actual colour. Callers pass a field such as R$color.white to
 * Resources.getColor, ContextCompat.getColor or a layout call, and the framework returns the ARGB
 * value or colour state list stored under that ID. Each ID has the form 0xPPTTEEEE: package byte
 * 0x7f, type byte 0x0e shared by all 180 fields, and a 16-bit entry index. The class keeps no
 * state and needs no call order, because every member is a static constant.
 */
package torlatro.yongche;

/**
 * Every field is static final int with a literal initializer, so Java treats it as a constant
 * expression. Referencing classes copy the number in when they are compiled, and the fields can
 * serve as case labels in a switch. A changed value here therefore takes effect only in callers
 * that are compiled again with it.
 */
public final class R$color {
  /**
   * Worked split: 0x7f0e009e is package 0x7f, type 0x0e and entry 0x009e, which is 158 in decimal.
   * Resources finds the colour by that entry index, not by the field's position in this listing.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f0e009e;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f0e009f;
  /**
   * Entry indexes do not follow the listing's alphabetical order. This field has entry 0x0000,
   * while the two fields above it have 0x009e and 0x009f. Two name-ordered runs interleave here:
   * one covers 0x0000 to 0x009d and the other 0x009e to 0x00b3. A neighbour's ID plus one is
   * therefore no guide to another field's ID.
   */
  public static final int abc_input_method_navigation_guard = 0x7f0e0000;
  public static final int abc_primary_text_disable_only_material_dark = 0x7f0e00a0;
  public static final int abc_primary_text_disable_only_material_light = 0x7f0e00a1;
  public static final int abc_primary_text_material_dark = 0x7f0e00a2;
  public static final int abc_primary_text_material_light = 0x7f0e00a3;
  public static final int abc_search_url_text = 0x7f0e00a4;
  /**
   * The three abc_search_url_text_ variants take consecutive entries 0x0001 to 0x0003, while
   * abc_search_url_text itself sits in the upper run at 0x00a4. They are separate resources with
   * separate IDs, so swapping one for another changes which colour is drawn.
   */
  public static final int abc_search_url_text_normal = 0x7f0e0001;
  public static final int abc_search_url_text_pressed = 0x7f0e0002;
  public static final int abc_search_url_text_selected = 0x7f0e0003;
  public static final int abc_secondary_text_material_dark = 0x7f0e00a5;
  public static final int abc_secondary_text_material_light = 0x7f0e00a6;
  /**
   * The lower run continues in name order here: accent_material_dark at 0x0004 follows the last
   * lower-run abc_ entry at 0x0003.
   */
  public static final int accent_material_dark = 0x7f0e0004;
  public static final int accent_material_light = 0x7f0e0005;
  public static final int action_bar_background = 0x7f0e0006;
  public static final int alert_text_ok = 0x7f0e00a7;
  public static final int alpha_orange = 0x7f0e0007;
  public static final int alpha_view_background = 0x7f0e0008;
  public static final int background_floating_material_dark = 0x7f0e0009;
  public static final int background_floating_material_light = 0x7f0e000a;
  public static final int background_material_dark = 0x7f0e000b;
  public static final int background_material_light = 0x7f0e000c;
  /**
   * The bd_wallet_ fields fill one unbroken block of 31 entries, 0x000d through 0x002b. Before any
   * of these is applied to a view, it must be resolved with Resources.getColor or
   * ContextCompat.getColor. A raw int such as 0x7f0e000d passed where a colour is expected would
   * be read as an ARGB value and draw an unrelated colour.
   */
  public static final int bd_wallet_black = 0x7f0e000d;
  public static final int bd_wallet_black3 = 0x7f0e000e;
  public static final int bd_wallet_blue = 0x7f0e000f;
  public static final int bd_wallet_blue_sectips = 0x7f0e0010;
  public static final int bd_wallet_circle_blue = 0x7f0e0011;
  public static final int bd_wallet_circle_gray = 0x7f0e0012;
  public static final int bd_wallet_dialog_bg = 0x7f0e0013;
  public static final int bd_wallet_dialog_btndisable = 0x7f0e0014;
  public static final int bd_wallet_dialog_btnpress_bg = 0x7f0e0015;
  public static final int bd_wallet_dialog_contenttext = 0x7f0e0016;
  public static final int bd_wallet_dialog_lineblue = 0x7f0e0017;
  public static final int bd_wallet_dialog_linegray = 0x7f0e0018;
  public static final int bd_wallet_dialog_titletext = 0x7f0e0019;
  public static final int bd_wallet_discount_normal = 0x7f0e001a;
  public static final int bd_wallet_discount_selected = 0x7f0e001b;
  public static final int bd_wallet_fp_text_error = 0x7f0e001c;
  public static final int bd_wallet_fp_text_white = 0x7f0e001d;
  public static final int bd_wallet_gray = 0x7f0e001e;
  public static final int bd_wallet_item_bg_blue = 0x7f0e001f;
  public static final int bd_wallet_item_bg_blue_hover = 0x7f0e0020;
  public static final int bd_wallet_listitem_bg_grey2 = 0x7f0e0021;
  public static final int bd_wallet_login_light_gray = 0x7f0e0022;
  public static final int bd_wallet_pwdpay_light_gray = 0x7f0e0023;
  public static final int bd_wallet_pwdpay_text_before_channel = 0x7f0e0024;
  public static final int bd_wallet_pwdpay_text_blue = 0x7f0e0025;
  public static final int bd_wallet_pwdpay_title_bg = 0x7f0e0026;
  public static final int bd_wallet_text_e4e4e4 = 0x7f0e0027;
  public static final int bd_wallet_text_gray = 0x7f0e0028;
  public static final int bd_wallet_text_gray2 = 0x7f0e0029;
  public static final int bd_wallet_text_press_bg_color = 0x7f0e002a;
  public static final int bd_wallet_white = 0x7f0e002b;
  /**
   * Code can also reach this entry by name. Resources.getIdentifier("blue", "color", packageName)
   * returns the ID from the packaged resource table, and that matches 0x7f0e002c only while this
   * class and the table come from the same build.
   */
  public static final int blue = 0x7f0e002c;
  public static final int bright_foreground_disabled_material_dark = 0x7f0e002d;
  public static final int bright_foreground_disabled_material_light = 0x7f0e002e;
  public static final int bright_foreground_inverse_material_dark = 0x7f0e002f;
  public static final int bright_foreground_inverse_material_light = 0x7f0e0030;
  public static final int bright_foreground_material_dark = 0x7f0e0031;
  public static final int bright_foreground_material_light = 0x7f0e0032;
  public static final int btn_bg_red = 0x7f0e0033;
  public static final int button_material_dark = 0x7f0e0034;
  public static final int button_material_light = 0x7f0e0035;
  /**
   * This field belongs to the upper run, at entry 0x00a8, which is 168 in decimal, even though its
   * alphabetical neighbours button_material_light and cardview_dark_background have 0x0035 and
   * 0x0036. A range from 0x7f0e0035 to 0x7f0e0036 therefore does not contain it.
   */
  public static final int car_tyoe_text_color = 0x7f0e00a8;
  public static final int cardview_dark_background = 0x7f0e0036;
  public static final int cardview_light_background = 0x7f0e0037;
  public static final int cardview_shadow_end_color = 0x7f0e0038;
  public static final int cardview_shadow_start_color = 0x7f0e0039;
  public static final int color_alert_bg = 0x7f0e003a;
  public static final int dark_red = 0x7f0e003b;
  public static final int dim_foreground_disabled_material_dark = 0x7f0e003c;
  public static final int dim_foreground_disabled_material_light = 0x7f0e003d;
  public static final int dim_foreground_material_dark = 0x7f0e003e;
  public static final int dim_foreground_material_light = 0x7f0e003f;
  /**
   * The ebpay_ colours fill 30 consecutive entries, 0x0040 through 0x005d. Suffixes such as _333
   * or _ffe09f are only part of the name. The colour actually returned is whatever the resource
   * holds, so read the resource rather than the name before relying on a shade.
   */
  public static final int ebpay_black = 0x7f0e0040;
  public static final int ebpay_black_transparent = 0x7f0e0041;
  public static final int ebpay_blue = 0x7f0e0042;
  public static final int ebpay_gray = 0x7f0e0043;
  public static final int ebpay_gray2 = 0x7f0e0044;
  public static final int ebpay_gray3 = 0x7f0e0045;
  public static final int ebpay_gray4 = 0x7f0e0046;
  public static final int ebpay_gray_disable = 0x7f0e0047;
  public static final int ebpay_gray_pressed = 0x7f0e0048;
  public static final int ebpay_list_ffe09f = 0x7f0e0049;
  public static final int ebpay_login_btn_pressed = 0x7f0e004a;
  public static final int ebpay_red = 0x7f0e004b;
  public static final int ebpay_scroll_bar = 0x7f0e004c;
  public static final int ebpay_text_333 = 0x7f0e004d;
  public static final int ebpay_text_blue = 0x7f0e004e;
  public static final int ebpay_text_blue2 = 0x7f0e004f;
  public static final int ebpay_text_blue3 = 0x7f0e0050;
  public static final int ebpay_text_gray = 0x7f0e0051;
  public static final int ebpay_text_hint = 0x7f0e0052;
  public static final int ebpay_text_link_hover = 0x7f0e0053;
  public static final int ebpay_text_link_nomal = 0x7f0e0054;
  public static final int ebpay_text_normal = 0x7f0e0055;
  public static final int ebpay_text_orange = 0x7f0e0056;
  public static final int ebpay_text_orange1 = 0x7f0e0057;
  public static final int ebpay_text_red = 0x7f0e0058;
  public static final int ebpay_title_bg = 0x7f0e0059;
  public static final int ebpay_toast_bg = 0x7f0e005a;
  public static final int ebpay_translucence_color = 0x7f0e005b;
  public static final int ebpay_transparent = 0x7f0e005c;
  public static final int ebpay_white = 0x7f0e005d;
  /**
   * Resolving an ID that the running package's resource table lacks makes Resources throw
   * Resources.NotFoundException. For that reason these constants must stay in step with the
   * resources packaged in the same build.
   */
  public static final int error_color = 0x7f0e005e;
  public static final int fab_stroke_end_inner_color = 0x7f0e005f;
  public static final int fab_stroke_end_outer_color = 0x7f0e0060;
  public static final int fab_stroke_top_inner_color = 0x7f0e0061;
  public static final int fab_stroke_top_outer_color = 0x7f0e0062;
  public static final int green = 0x7f0e0063;
  public static final int grey_audio_record_bg = 0x7f0e0064;
  public static final int highlighted_text_material_dark = 0x7f0e0065;
  public static final int highlighted_text_material_light = 0x7f0e0066;
  public static final int hint_foreground_material_dark = 0x7f0e0067;
  public static final int hint_foreground_material_light = 0x7f0e0068;
  public static final int home_top_new_order_background = 0x7f0e0069;
  public static final int image_activity_bg = 0x7f0e006a;
  public static final int light_gray = 0x7f0e006b;
  public static final int link_text_material_dark = 0x7f0e006c;
  public static final int link_text_material_light = 0x7f0e006d;
  /**
   * The numbers at the end of these names belong to the name only. The five fields are ordered by
   * entry index, 0x006e to 0x0072, and none of them carries a shade value itself.
   */
  public static final int material_blue_grey_800 = 0x7f0e006e;
  public static final int material_blue_grey_900 = 0x7f0e006f;
  public static final int material_blue_grey_950 = 0x7f0e0070;
  public static final int material_deep_teal_200 = 0x7f0e0071;
  public static final int material_deep_teal_500 = 0x7f0e0072;
  public static final int menu_text = 0x7f0e00a9;
  public static final int navigation_activity_bg = 0x7f0e0073;
  public static final int nearitem_new_create_backgroud = 0x7f0e0074;
  public static final int orange = 0x7f0e0075;
  public static final int primary_dark_material_dark = 0x7f0e0076;
  public static final int primary_dark_material_light = 0x7f0e0077;
  public static final int primary_material_dark = 0x7f0e0078;
  public static final int primary_material_light = 0x7f0e0079;
  public static final int primary_text_default_material_dark = 0x7f0e007a;
  public static final int primary_text_default_material_light = 0x7f0e007b;
  public static final int primary_text_disabled_material_dark = 0x7f0e007c;
  public static final int primary_text_disabled_material_light = 0x7f0e007d;
  public static final int quick_verify_background = 0x7f0e007e;
  public static final int quick_verify_background_pressed = 0x7f0e007f;
  public static final int red = 0x7f0e0080;
  /**
   * This upper-run entry, 0x00aa, lies between menu_text at 0x00a9 and switch_thumb_material_dark
   * at 0x00ab. That placement shows the upper run is also kept in name order.
   */
  public static final int requst_sms_code_text_white = 0x7f0e00aa;
  public static final int ripple_material_dark = 0x7f0e0081;
  public static final int ripple_material_light = 0x7f0e0082;
  public static final int secondary_text_default_material_dark = 0x7f0e0083;
  public static final int secondary_text_default_material_light = 0x7f0e0084;
  public static final int secondary_text_disabled_material_dark = 0x7f0e0085;
  public static final int secondary_text_disabled_material_light = 0x7f0e0086;
  public static final int shadow_end_color = 0x7f0e0087;
  public static final int shadow_mid_color = 0x7f0e0088;
  public static final int shadow_start_color = 0x7f0e0089;
  public static final int snackbar_background_color = 0x7f0e008a;
  /**
   * The switch_thumb_ fields are split across both runs. The disabled and normal variants sit at
   * 0x008b to 0x008e, while switch_thumb_material_dark and switch_thumb_material_light take 0x00ab
   * and 0x00ac. Related names can therefore be far apart in ID.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f0e008b;
  public static final int switch_thumb_disabled_material_light = 0x7f0e008c;
  public static final int switch_thumb_material_dark = 0x7f0e00ab;
  public static final int switch_thumb_material_light = 0x7f0e00ac;
  public static final int switch_thumb_normal_material_dark = 0x7f0e008d;
  public static final int switch_thumb_normal_material_light = 0x7f0e008e;
  /**
   * The text_ group mixes the runs as well. text_car_brand_color is 0x00ad, and
   * text_list_item_color through text_white are 0x00ae to 0x00b1. In the lower run,
   * text_color_light_lv1 through text_color_lv3 take 0x008f to 0x0095.
   */
  public static final int text_car_brand_color = 0x7f0e00ad;
  public static final int text_color_light_lv1 = 0x7f0e008f;
  public static final int text_color_light_lv2 = 0x7f0e0090;
  public static final int text_color_light_lv3 = 0x7f0e0091;
  public static final int text_color_link_text = 0x7f0e0092;
  public static final int text_color_lv1 = 0x7f0e0093;
  public static final int text_color_lv2 = 0x7f0e0094;
  public static final int text_color_lv3 = 0x7f0e0095;
  public static final int text_list_item_color = 0x7f0e00ae;
  public static final int text_red = 0x7f0e00af;
  public static final int text_red_solid = 0x7f0e00b0;
  public static final int text_white = 0x7f0e00b1;
  /**
   * The lower run resumes here at 0x0096, one past text_color_lv3 at 0x0095. The upper-run text_
   * fields listed in between do not use up lower-run indexes.
   */
  public static final int transparent = 0x7f0e0096;
  public static final int viewfinder_laser = 0x7f0e0097;
  public static final int wallet_base_6c = 0x7f0e0098;
  public static final int wallet_base_blue = 0x7f0e0099;
  /**
   * The last two fields, at 0x00b2 and 0x00b3, end the upper run. 0x00b3 is 179 in decimal and is
   * the highest entry here, so with 180 fields starting at entry 0, indexes 0 to 179 are exactly
   * enough for one apiece.
   */
  public static final int wallet_base_click_text_color = 0x7f0e00b2;
  public static final int wallet_base_dialog_btntext_color_selector = 0x7f0e00b3;
  public static final int wallet_base_text_blue = 0x7f0e009a;
  public static final int wallet_base_window_bg = 0x7f0e009b;
  public static final int white = 0x7f0e009c;
  /**
   * 0x009d closes the lower run; the next index, 0x009e, is the first entry of the upper run.
   */
  public static final int yellow = 0x7f0e009d;
}
