/*
 * Maps each named dimension resource of the app to the int ID that Android's Resources uses to
 * find it; the size itself lives in the resource table, not here. Callers pass a field such as
 * R$dimen.margin_10 to Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset,
 * which read the stored value and scale it by the current display metrics. Each ID is 0xPPTTEEEE
 * with package byte 0x7f, type byte 0x09 shared by all 193 fields, and a 16-bit entry index. The
 * class holds no state and needs no call order.
 */
package torlatro.yongche;

/**
 * These IDs are fixed into calling classes when those classes are compiled. Class files built
 * against different versions of the resources can therefore pair the same name with different
 * entries.
 */
public final class R$dimen {
  /**
   * Worked split: 0x7f090015 is package 0x7f, type 0x09 and entry 0x0015, which is 21, yet the
   * next field has entry 0x000a. Entries 0x0000 to 0x0020 form a separate block scattered through
   * the listing. The name-ordered run starts at 0x0021 with
   * abc_action_bar_icon_vertical_padding_material.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f090015;
  public static final int abc_action_bar_default_height_material = 0x7f09000a;
  public static final int abc_action_bar_default_padding_material = 0x7f09000b;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f090021;
  public static final int abc_action_bar_navigation_padding_start_material = 0x7f090016;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f090017;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f090022;
  public static final int abc_action_bar_progress_bar_size = 0x7f09000c;
  public static final int abc_action_bar_stacked_max_height = 0x7f090023;
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f090024;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f090025;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f090026;
  public static final int abc_action_button_min_height_material = 0x7f090027;
  public static final int abc_action_button_min_width_material = 0x7f090028;
  public static final int abc_action_button_min_width_overflow_material = 0x7f090029;
  /**
   * Entry 0x0000 is the lowest dimension ID in this class, 0x7f090000.
   */
  public static final int abc_alert_dialog_button_bar_height = 0x7f090000;
  public static final int abc_button_inset_horizontal_material = 0x7f09002a;
  public static final int abc_button_inset_vertical_material = 0x7f09002b;
  public static final int abc_button_padding_horizontal_material = 0x7f09002c;
  public static final int abc_button_padding_vertical_material = 0x7f09002d;
  public static final int abc_config_prefDialogWidth = 0x7f09000f;
  public static final int abc_control_corner_material = 0x7f09002e;
  public static final int abc_control_inset_material = 0x7f09002f;
  public static final int abc_control_padding_material = 0x7f090030;
  public static final int abc_dialog_list_padding_vertical_material = 0x7f090031;
  public static final int abc_dialog_min_width_major = 0x7f090032;
  public static final int abc_dialog_min_width_minor = 0x7f090033;
  public static final int abc_dialog_padding_material = 0x7f090034;
  public static final int abc_dialog_padding_top_material = 0x7f090035;
  public static final int abc_disabled_alpha_material_dark = 0x7f090036;
  public static final int abc_disabled_alpha_material_light = 0x7f090037;
  public static final int abc_dropdownitem_icon_width = 0x7f090038;
  public static final int abc_dropdownitem_text_padding_left = 0x7f090039;
  public static final int abc_dropdownitem_text_padding_right = 0x7f09003a;
  public static final int abc_edit_text_inset_bottom_material = 0x7f09003b;
  public static final int abc_edit_text_inset_horizontal_material = 0x7f09003c;
  public static final int abc_edit_text_inset_top_material = 0x7f09003d;
  public static final int abc_floating_window_z = 0x7f09003e;
  public static final int abc_list_item_padding_horizontal_material = 0x7f09003f;
  public static final int abc_panel_menu_list_width = 0x7f090040;
  public static final int abc_search_view_preferred_width = 0x7f090041;
  public static final int abc_search_view_text_min_width = 0x7f090010;
  public static final int abc_switch_padding = 0x7f09001f;
  /**
   * getDimension returns a float in pixels. For sp values that float is scaled by the user's font
   * scale as well as by screen density. getDimensionPixelSize rounds the float to a whole pixel
   * and returns at least 1 for any nonzero size.
   */
  public static final int abc_text_size_body_1_material = 0x7f090042;
  public static final int abc_text_size_body_2_material = 0x7f090043;
  public static final int abc_text_size_button_material = 0x7f090044;
  public static final int abc_text_size_caption_material = 0x7f090045;
  public static final int abc_text_size_display_1_material = 0x7f090046;
  public static final int abc_text_size_display_2_material = 0x7f090047;
  public static final int abc_text_size_display_3_material = 0x7f090048;
  public static final int abc_text_size_display_4_material = 0x7f090049;
  public static final int abc_text_size_headline_material = 0x7f09004a;
  public static final int abc_text_size_large_material = 0x7f09004b;
  public static final int abc_text_size_medium_material = 0x7f09004c;
  public static final int abc_text_size_menu_material = 0x7f09004d;
  public static final int abc_text_size_small_material = 0x7f09004e;
  public static final int abc_text_size_subhead_material = 0x7f09004f;
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f09000d;
  public static final int abc_text_size_title_material = 0x7f090050;
  public static final int abc_text_size_title_material_toolbar = 0x7f09000e;
  public static final int activity_horizontal_margin = 0x7f090051;
  public static final int activity_vertical_margin = 0x7f090052;
  public static final int appbar_elevation = 0x7f090053;
  public static final int audio_icon_height = 0x7f090054;
  public static final int audio_icon_width = 0x7f090055;
  public static final int avatar_width = 0x7f090056;
  /**
   * This single bd_wallet_ field takes entry 0x0001 from the low block. The other bd_wallet_ sizes
   * run 0x0057 to 0x006a in name order.
   */
  public static final int bd_wallet_contact_name_width = 0x7f090001;
  public static final int bd_wallet_dialog_bottombutton_height = 0x7f090057;
  public static final int bd_wallet_dialog_title_height = 0x7f090058;
  public static final int bd_wallet_empty_view_logo_height = 0x7f090059;
  public static final int bd_wallet_empty_view_logo_width = 0x7f09005a;
  public static final int bd_wallet_footer_height = 0x7f09005b;
  public static final int bd_wallet_header_max_padding = 0x7f09005c;
  public static final int bd_wallet_item_padding_left = 0x7f09005d;
  public static final int bd_wallet_menu_item_margin = 0x7f09005e;
  public static final int bd_wallet_menu_item_width = 0x7f09005f;
  public static final int bd_wallet_pwdpay_item_height = 0x7f090060;
  public static final int bd_wallet_pwdpay_select_payment_title_height = 0x7f090061;
  public static final int bd_wallet_text_size_large = 0x7f090062;
  public static final int bd_wallet_text_size_largest = 0x7f090063;
  public static final int bd_wallet_text_size_medium = 0x7f090064;
  public static final int bd_wallet_text_size_normal = 0x7f090065;
  public static final int bd_wallet_text_size_small = 0x7f090066;
  public static final int bd_wallet_text_size_xsmall = 0x7f090067;
  public static final int bd_wallet_text_size_xxxlarge = 0x7f090068;
  public static final int bd_wallet_transfer_item_height = 0x7f090069;
  public static final int bd_wallet_transfer_item_margin_horizontal = 0x7f09006a;
  public static final int card_detection_line_width = 0x7f09006b;
  public static final int card_margin = 0x7f09006c;
  public static final int cardview_compat_inset_shadow = 0x7f09006d;
  public static final int cardview_default_elevation = 0x7f09006e;
  public static final int cardview_default_radius = 0x7f09006f;
  public static final int chat_message_min_height = 0x7f090070;
  public static final int counting_text_size = 0x7f090071;
  public static final int dialog_fixed_height_major = 0x7f090011;
  public static final int dialog_fixed_height_minor = 0x7f090012;
  public static final int dialog_fixed_width_major = 0x7f090013;
  public static final int dialog_fixed_width_minor = 0x7f090014;
  public static final int disabled_alpha_material_dark = 0x7f090072;
  public static final int disabled_alpha_material_light = 0x7f090073;
  public static final int divider_height = 0x7f090074;
  /**
   * Six ebpay_ fields sit in the low block. ebpay_dialog_img_height, ebpay_dialog_img_width and
   * ebpay_dialog_width take 0x0002 to 0x0004, and ebpay_order_padding_bottom,
   * ebpay_order_padding_top and ebpay_order_text_pitch take 0x0005 to 0x0007. The remaining ebpay_
   * sizes follow name order from this field's 0x0075.
   */
  public static final int ebpay_bt_height = 0x7f090075;
  public static final int ebpay_dialog_img_height = 0x7f090002;
  public static final int ebpay_dialog_img_width = 0x7f090003;
  public static final int ebpay_dialog_width = 0x7f090004;
  /**
   * A unit or number inside a name, as in ebpay_dimen_20dp or ebpay_text_size_12, is only part of
   * that name. The size returned comes from the resource, so check the resource before relying on
   * the number.
   */
  public static final int ebpay_dimen_20dp = 0x7f090076;
  public static final int ebpay_dimen_30dp = 0x7f090077;
  public static final int ebpay_dimen_50dp = 0x7f090078;
  public static final int ebpay_fast_max_width = 0x7f090079;
  public static final int ebpay_line_margin_10 = 0x7f09007a;
  public static final int ebpay_line_margin_15 = 0x7f09007b;
  public static final int ebpay_line_margin_20 = 0x7f09007c;
  public static final int ebpay_logo_height = 0x7f09007d;
  public static final int ebpay_logo_width = 0x7f09007e;
  public static final int ebpay_order_padding_bottom = 0x7f090005;
  public static final int ebpay_order_padding_top = 0x7f090006;
  public static final int ebpay_order_text_pitch = 0x7f090007;
  public static final int ebpay_result_success_benefit_height = 0x7f09007f;
  public static final int ebpay_result_success_benefit_width = 0x7f090080;
  public static final int ebpay_text_size_12 = 0x7f090081;
  public static final int ebpay_text_size_15 = 0x7f090082;
  public static final int ebpay_text_size_16 = 0x7f090083;
  public static final int ebpay_text_size_18 = 0x7f090084;
  public static final int ebpay_text_size_20 = 0x7f090085;
  public static final int ebpay_text_size_25 = 0x7f090086;
  public static final int ebpay_text_spacing_7sp = 0x7f090087;
  public static final int ebpay_title_heigth = 0x7f090088;
  public static final int ebpay_white_line_height = 0x7f090089;
  public static final int emojicon_size = 0x7f09008a;
  public static final int emphasized_text_size = 0x7f09008b;
  public static final int fab_border_width = 0x7f09008c;
  public static final int fab_content_size = 0x7f09008d;
  public static final int fab_elevation = 0x7f09008e;
  public static final int fab_size_mini = 0x7f09008f;
  public static final int fab_size_normal = 0x7f090090;
  public static final int fab_translation_z_pressed = 0x7f090091;
  public static final int header_footer_left_right_padding = 0x7f090092;
  public static final int header_footer_top_bottom_padding = 0x7f090093;
  public static final int home_notification_height = 0x7f090094;
  public static final int indicator_corner_radius = 0x7f090095;
  public static final int indicator_internal_padding = 0x7f090096;
  public static final int indicator_right_padding = 0x7f090097;
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f090098;
  public static final int line_height_lv1 = 0x7f090099;
  public static final int line_height_lv2 = 0x7f09009a;
  /**
   * These fields are ordered as strings, not as sizes. margin_30 is 0x00a0, margin_5 is 0x00a1,
   * margin_50 is 0x00a2 and margin_8 is 0x00a3, so entry order says nothing about which margin is
   * larger.
   */
  public static final int margin_10 = 0x7f09009b;
  public static final int margin_15 = 0x7f09009c;
  public static final int margin_20 = 0x7f09009d;
  public static final int margin_22 = 0x7f09009e;
  public static final int margin_25 = 0x7f09009f;
  public static final int margin_30 = 0x7f0900a0;
  public static final int margin_5 = 0x7f0900a1;
  public static final int margin_50 = 0x7f0900a2;
  public static final int margin_8 = 0x7f0900a3;
  public static final int navigation_elevation = 0x7f0900a4;
  public static final int navigation_icon_padding = 0x7f0900a5;
  public static final int navigation_icon_size = 0x7f0900a6;
  public static final int navigation_max_width = 0x7f0900a7;
  public static final int navigation_padding_bottom = 0x7f0900a8;
  /**
   * Entry 0x0020 is the highest in the low block; 0x0021 begins the name-ordered run.
   */
  public static final int navigation_padding_top_default = 0x7f090020;
  public static final int navigation_separator_vertical_padding = 0x7f0900a9;
  public static final int notification_bar_height = 0x7f0900aa;
  public static final int notification_large_icon_height = 0x7f0900ab;
  public static final int notification_large_icon_width = 0x7f0900ac;
  public static final int notification_subtext_size = 0x7f0900ad;
  public static final int provinces_horizontal_margin = 0x7f0900ae;
  public static final int provinces_vertical_margin = 0x7f0900af;
  public static final int radar_text_size = 0x7f0900b0;
  /**
   * These two security_text_ fields take low-block entries 0x0008 and 0x0009, between the
   * ebpay_order_ block ending at 0x0007 and 0x000a.
   */
  public static final int security_text_margin_top = 0x7f090008;
  public static final int security_text_padding_btm = 0x7f090009;
  /**
   * The snackbar_ fields are split between the blocks. action_inline_max_width,
   * background_corner_radius, extra_spacing_horizontal, max_width, min_width and
   * padding_vertical_2lines take 0x0018 to 0x001d. elevation, padding_horizontal, padding_vertical
   * and text_size take 0x00b1 to 0x00b4.
   */
  public static final int snackbar_action_inline_max_width = 0x7f090018;
  public static final int snackbar_background_corner_radius = 0x7f090019;
  public static final int snackbar_elevation = 0x7f0900b1;
  public static final int snackbar_extra_spacing_horizontal = 0x7f09001a;
  public static final int snackbar_max_width = 0x7f09001b;
  public static final int snackbar_min_width = 0x7f09001c;
  public static final int snackbar_padding_horizontal = 0x7f0900b2;
  public static final int snackbar_padding_vertical = 0x7f0900b3;
  public static final int snackbar_padding_vertical_2lines = 0x7f09001d;
  public static final int snackbar_text_size = 0x7f0900b4;
  public static final int success_order_banner_height = 0x7f0900b5;
  /**
   * tab_height at 0x00b6 and tab_max_width at 0x00b7 are in the name-ordered run, while
   * tab_min_width sits in the low block at 0x001e.
   */
  public static final int tab_height = 0x7f0900b6;
  public static final int tab_max_width = 0x7f0900b7;
  public static final int tab_min_width = 0x7f09001e;
  /**
   * text_size_income through text_size_order_address take consecutive entries 0x00b8 to 0x00be.
   * The lv1 to lv5 suffixes order the IDs only, not the sizes they resolve to.
   */
  public static final int text_size_income = 0x7f0900b8;
  public static final int text_size_lv1 = 0x7f0900b9;
  public static final int text_size_lv2 = 0x7f0900ba;
  public static final int text_size_lv3 = 0x7f0900bb;
  public static final int text_size_lv4 = 0x7f0900bc;
  public static final int text_size_lv5 = 0x7f0900bd;
  public static final int text_size_order_address = 0x7f0900be;
  public static final int viewpager_indicator_padding = 0x7f0900bf;
  /**
   * Entry 0x00c0, which is 192 in decimal, is the highest here, one index for each of the 193
   * fields counted from 0.
   */
  public static final int viewpager_indicator_size = 0x7f0900c0;
}
