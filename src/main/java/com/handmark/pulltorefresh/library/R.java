package com.handmark.pulltorefresh.library;

public final class R {

    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
        public static final int abc_btn_borderless_material = 2130837505;
        public static final int abc_btn_check_material = 2130837506;
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
        public static final int abc_btn_default_mtrl_shape = 2130837509;
        public static final int abc_btn_radio_material = 2130837510;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
        public static final int abc_cab_background_internal_bg = 2130837517;
        public static final int abc_cab_background_top_material = 2130837518;
        public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
        public static final int abc_dialog_material_background_dark = 2130837520;
        public static final int abc_dialog_material_background_light = 2130837521;
        public static final int abc_edit_text_material = 2130837522;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
        public static final int abc_ic_clear_mtrl_alpha = 2130837524;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
        public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
        public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
        public static final int abc_item_background_holo_dark = 2130837535;
        public static final int abc_item_background_holo_light = 2130837536;
        public static final int abc_list_divider_mtrl_alpha = 2130837537;
        public static final int abc_list_focused_holo = 2130837538;
        public static final int abc_list_longpressed_holo = 2130837539;
        public static final int abc_list_pressed_holo_dark = 2130837540;
        public static final int abc_list_pressed_holo_light = 2130837541;
        public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
        public static final int abc_list_selector_background_transition_holo_light = 2130837543;
        public static final int abc_list_selector_disabled_holo_dark = 2130837544;
        public static final int abc_list_selector_disabled_holo_light = 2130837545;
        public static final int abc_list_selector_holo_dark = 2130837546;
        public static final int abc_list_selector_holo_light = 2130837547;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
        public static final int abc_popup_background_mtrl_mult = 2130837549;
        public static final int abc_ratingbar_full_material = 2130837550;
        public static final int abc_spinner_mtrl_am_alpha = 2130837551;
        public static final int abc_spinner_textfield_background_material = 2130837552;
        public static final int abc_switch_thumb_material = 2130837553;
        public static final int abc_switch_track_mtrl_alpha = 2130837554;
        public static final int abc_tab_indicator_material = 2130837555;
        public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
        public static final int abc_text_cursor_mtrl_alpha = 2130837557;
        public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
        public static final int abc_textfield_default_mtrl_alpha = 2130837559;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
        public static final int abc_textfield_search_material = 2130837562;
        public static final int default_ptr_flip;
        public static final int default_ptr_rotate;
        public static final int indicator_arrow;
        public static final int indicator_bg_bottom;
        public static final int indicator_bg_top;
        public static final int notification_template_icon_bg = 2130838215;

        // Assigned at class init so these values are read at runtime rather than inlined.
        static {
            default_ptr_flip = 2130837663;
            default_ptr_rotate = 2130837664;
            indicator_arrow = 2130837902;
            indicator_bg_bottom = 2130837903;
            indicator_bg_top = 2130837904;
        }
    }

    public static final class id {
        public static final int action0 = 2131690255;
        public static final int action_bar = 2131689583;
        public static final int action_bar_activity_content = 2131689472;
        public static final int action_bar_container = 2131689582;
        public static final int action_bar_root = 2131689578;
        public static final int action_bar_spinner = 2131689473;
        public static final int action_bar_subtitle = 2131689555;
        public static final int action_bar_title = 2131689554;
        public static final int action_context_bar = 2131689584;
        public static final int action_divider = 2131690259;
        public static final int action_menu_divider = 2131689474;
        public static final int action_menu_presenter = 2131689475;
        public static final int action_mode_bar = 2131689580;
        public static final int action_mode_bar_stub = 2131689579;
        public static final int action_mode_close_button = 2131689556;
        public static final int activity_chooser_view_content = 2131689557;
        public static final int alertTitle = 2131689567;
        public static final int always = 2131689523;
        public static final int beginning = 2131689521;
        public static final int both = 2131689528;
        public static final int buttonPanel = 2131689573;
        public static final int cancel_action = 2131690256;
        public static final int checkbox = 2131689575;
        public static final int chronometer = 2131690262;
        public static final int close = 2131689540;
        public static final int collapseActionView = 2131689524;
        public static final int contentPanel = 2131689568;
        public static final int custom = 2131689572;
        public static final int customPanel = 2131689571;
        public static final int decor_content_parent = 2131689581;
        public static final int default_activity_button = 2131689560;
        public static final int delay_show;
        public static final int dialog = 2131689542;
        public static final int disableHome = 2131689490;
        public static final int disabled = 2131689529;
        public static final int dropdown = 2131689543;
        public static final int edit_query = 2131689585;
        public static final int end = 2131689509;
        public static final int end_padder = 2131690266;
        public static final int expand_activities_button = 2131689558;
        public static final int expanded_menu = 2131689574;
        public static final int fl_inner;
        public static final int flip = 2131689535;
        public static final int footer = 2131689537;
        public static final int gridview;
        public static final int header = 2131689538;
        public static final int home = 2131689478;
        public static final int homeAsUp = 2131689491;
        public static final int icon = 2131689562;
        public static final int ifRoom = 2131689525;
        public static final int image = 2131689559;
        public static final int info = 2131690265;
        public static final int line1 = 2131690260;
        public static final int line3 = 2131690263;
        public static final int listMode = 2131689487;
        public static final int list_item = 2131689561;
        public static final int manualOnly = 2131689530;
        public static final int media_actions = 2131690258;
        public static final int middle = 2131689522;
        public static final int multiply = 2131689549;
        public static final int never = 2131689526;
        public static final int no_define = 2131689539;
        public static final int none = 2131689492;
        public static final int normal = 2131689488;
        public static final int open = 2131689541;
        public static final int parentPanel = 2131689564;
        public static final int progress_circular = 2131689480;
        public static final int progress_horizontal = 2131689481;
        public static final int progressbar_layout;
        public static final int pullDownFromTop = 2131689531;
        public static final int pullFromEnd = 2131689532;
        public static final int pullFromStart = 2131689533;
        public static final int pullUpFromBottom = 2131689534;
        public static final int pull_to_refresh_image;
        public static final int pull_to_refresh_progress;
        public static final int pull_to_refresh_sub_text;
        public static final int pull_to_refresh_text;
        public static final int radio = 2131689577;
        public static final int rotate = 2131689536;
        public static final int screen = 2131689550;
        public static final int scrollView = 2131689569;
        public static final int scrollview;
        public static final int search_badge = 2131689587;
        public static final int search_bar = 2131689586;
        public static final int search_button = 2131689588;
        public static final int search_close_btn = 2131689593;
        public static final int search_edit_frame = 2131689589;
        public static final int search_go_btn = 2131689595;
        public static final int search_mag_icon = 2131689590;
        public static final int search_plate = 2131689591;
        public static final int search_src_text = 2131689592;
        public static final int search_voice_btn = 2131689596;
        public static final int select_dialog_listview = 2131689597;
        public static final int shortcut = 2131689576;
        public static final int showCustom = 2131689493;
        public static final int showHome = 2131689494;
        public static final int showTitle = 2131689495;
        public static final int split_action_bar = 2131689483;
        public static final int src_atop = 2131689551;
        public static final int src_in = 2131689552;
        public static final int src_over = 2131689553;
        public static final int status_bar_latest_event_content = 2131690257;
        public static final int submit_area = 2131689594;
        public static final int tabMode = 2131689489;
        public static final int text = 2131690264;
        public static final int text2 = 2131689802;
        public static final int textSpacerNoButtons = 2131689570;
        public static final int textView = 2131690239;
        public static final int time = 2131690261;
        public static final int title = 2131689563;
        public static final int title_template = 2131689566;
        public static final int topPanel = 2131689565;
        public static final int up = 2131689484;
        public static final int useLogo = 2131689496;
        public static final int webview;
        public static final int withText = 2131689527;
        public static final int wrap_content = 2131689546;

        // Assigned at class init so these values are read at runtime rather than inlined.
        static {
            delay_show = 2131690276;
            fl_inner = 2131690270;
            gridview = 2131689477;
            progressbar_layout = 2131690273;
            pull_to_refresh_image = 2131690271;
            pull_to_refresh_progress = 2131690272;
            pull_to_refresh_sub_text = 2131690275;
            pull_to_refresh_text = 2131690274;
            scrollview = 2131689482;
            webview = 2131689486;
        }
    }

    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2131492866;
        public static final int abc_config_activityShortDur = 2131492867;
        public static final int abc_max_action_buttons = 2131492864;
        public static final int cancel_button_image_alpha = 2131492868;
        public static final int status_bar_notification_info_maxnum = 2131492872;
    }

    public static final class layout {
        public static final int abc_action_bar_title_item = 2130903040;
        public static final int abc_action_bar_up_container = 2130903041;
        public static final int abc_action_bar_view_list_nav_layout = 2130903042;
        public static final int abc_action_menu_item_layout = 2130903043;
        public static final int abc_action_menu_layout = 2130903044;
        public static final int abc_action_mode_bar = 2130903045;
        public static final int abc_action_mode_close_item_material = 2130903046;
        public static final int abc_activity_chooser_view = 2130903047;
        public static final int abc_activity_chooser_view_list_item = 2130903048;
        public static final int abc_alert_dialog_material = 2130903049;
        public static final int abc_dialog_title_material = 2130903050;
        public static final int abc_expanded_menu_layout = 2130903051;
        public static final int abc_list_menu_item_checkbox = 2130903052;
        public static final int abc_list_menu_item_icon = 2130903053;
        public static final int abc_list_menu_item_layout = 2130903054;
        public static final int abc_list_menu_item_radio = 2130903055;
        public static final int abc_popup_menu_item_layout = 2130903056;
        public static final int abc_screen_content_include = 2130903057;
        public static final int abc_screen_simple = 2130903058;
        public static final int abc_screen_simple_overlay_action_mode = 2130903059;
        public static final int abc_screen_toolbar = 2130903060;
        public static final int abc_search_dropdown_item_icons_2line = 2130903061;
        public static final int abc_search_view = 2130903062;
        public static final int abc_select_dialog_material = 2130903063;
        public static final int abc_simple_dropdown_hint = 2130903064;
        public static final int notification_media_action = 2130903215;
        public static final int notification_media_cancel_action = 2130903216;
        public static final int notification_template_big_media = 2130903217;
        public static final int notification_template_big_media_narrow = 2130903218;
        public static final int notification_template_lines = 2130903219;
        public static final int notification_template_media = 2130903220;
        public static final int notification_template_part_chronometer = 2130903221;
        public static final int notification_template_part_time = 2130903222;
        public static final int pull_to_refresh_header_horizontal;
        public static final int pull_to_refresh_header_near_vertical;
        public static final int pull_to_refresh_header_user_defined_defalut = 2130903228;
        public static final int pull_to_refresh_header_vertical;
        public static final int select_dialog_item_material = 2130903233;
        public static final int select_dialog_multichoice_material = 2130903234;
        public static final int select_dialog_singlechoice_material = 2130903235;
        public static final int support_simple_spinner_dropdown_item = 2130903236;

        // Assigned at class init so these values are read at runtime rather than inlined.
        static {
            pull_to_refresh_header_horizontal = 2130903226;
            pull_to_refresh_header_near_vertical = 2130903227;
            pull_to_refresh_header_vertical = 2130903229;
        }
    }

    public static final class string {
        public static final int abc_action_bar_home_description = 2131230720;
        public static final int abc_action_bar_up_description = 2131230721;
        public static final int abc_action_menu_overflow_description = 2131230722;
        public static final int abc_action_mode_done = 2131230723;
        public static final int abc_activity_chooser_view_see_all = 2131230724;
        public static final int abc_activitychooserview_choose_application = 2131230725;
        public static final int abc_searchview_description_clear = 2131230726;
        public static final int abc_searchview_description_query = 2131230727;
        public static final int abc_searchview_description_search = 2131230728;
        public static final int abc_searchview_description_submit = 2131230729;
        public static final int abc_searchview_description_voice = 2131230730;
        public static final int abc_shareactionprovider_share_with = 2131230731;
        public static final int abc_shareactionprovider_share_with_application = 2131230732;
        public static final int pull_to_refresh_from_bottom_pull_label;
        public static final int pull_to_refresh_from_bottom_refreshing_label;
        public static final int pull_to_refresh_from_bottom_release_label;
        public static final int pull_to_refresh_pull_label;
        public static final int pull_to_refresh_refreshing_label;
        public static final int pull_to_refresh_release_label;
        public static final int status_bar_notification_info_overflow = 2131231073;
        public static final int abc_action_bar_home_description_format = 2131230765;
        public static final int abc_action_bar_home_subtitle_description_format = 2131230766;
        public static final int abc_search_hint = 2131230767;
        public static final int abc_toolbar_collapse_description = 2131230768;

        // Assigned at class init so these values are read at runtime rather than inlined.
        static {
            pull_to_refresh_from_bottom_pull_label = 2131231064;
            pull_to_refresh_from_bottom_refreshing_label = 2131231065;
            pull_to_refresh_from_bottom_release_label = 2131231066;
            pull_to_refresh_pull_label = 2131230746;
            pull_to_refresh_refreshing_label = 2131230747;
            pull_to_refresh_release_label = 2131230748;
        }
    }
}
