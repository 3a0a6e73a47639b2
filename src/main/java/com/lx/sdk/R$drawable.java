/*
 * Maps drawable resource names to the int ids that Android resource lookups such as
 * Context.getDrawable or ImageView.setImageResource accept, with one public static final int per
 * drawable. Each field is a compile-time constant, so javac copies its value into every class that
 * reads it rather than reading this class at run time, and a changed value only reaches callers
 * once they are rebuilt. Every value begins with the bytes 0x7f07, and the values rise strictly
 * from top to bottom in the same order as the alphabetically sorted names. The numbers are not
 * contiguous, so no id should be derived from another by adding an offset.
 */
package com.lx.sdk;

/**
 * Final, so it cannot be subclassed, and it declares no constructor or method, so Java supplies
 * only an implicit public no-argument constructor whose instances carry no state. Read the
 * constants through the class name. Under the Java language rules, reading a constant variable
 * does not trigger initialization of this class, and nothing here would run at initialization
 * anyway. Because the fields are constant expressions, they are also legal as case labels in a
 * switch over a resource id.
 */
public final class R$drawable {
    /**
     * In the Android resource id layout, the top byte, 0x7f here, is the package id and the next
     * byte, 0x07, is the type id. That shared type byte puts every constant in this class in one
     * resource type, and the low 16 bits index the entry within it. Worked number: 0x7f07001b is
     * 2131165211 as a decimal int. Because the top byte is below 0x80, every id here is positive
     * as a signed int, so plain int comparison and sorting follow the hex order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f07001b;
    public static final int abc_action_bar_item_background_material = 0x7f07001c;
    public static final int abc_btn_borderless_material = 0x7f07001d;
    public static final int abc_btn_check_material = 0x7f07001e;
    /**
     * The value jumps from 0x7f07001e above to 0x7f070020 here, so 0x7f07001f is not declared in
     * this class. Code that walks from one name to the next by adding 1 to the id would land on an
     * undeclared value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070020;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070021;
    public static final int abc_btn_colored_material = 0x7f070022;
    public static final int abc_btn_default_mtrl_shape = 0x7f070023;
    public static final int abc_btn_radio_material = 0x7f070024;
    /**
     * A second skip appears here: 0x7f070024 above is followed by 0x7f070026, so 0x7f070025 is
     * absent. Counting both skips, the abc_ group has 84 constants spread across the 86 values
     * from 0x7f07001b to 0x7f070070.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070026;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070027;
    /**
     * The digit suffixes in these two names (00001 and 00012) bear no arithmetic relation to the
     * ids, which differ only by one (0x28 and 0x29). Look an entry up by its name, never by
     * computing from the suffix.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070028;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070029;
    public static final int abc_cab_background_internal_bg = 0x7f07002a;
    public static final int abc_cab_background_top_material = 0x7f07002b;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f07002c;
    public static final int abc_control_background_material = 0x7f07002d;
    public static final int abc_dialog_material_background = 0x7f07002e;
    public static final int abc_edit_text_material = 0x7f07002f;
    public static final int abc_ic_ab_back_material = 0x7f070030;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070031;
    public static final int abc_ic_clear_material = 0x7f070032;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070033;
    public static final int abc_ic_go_search_api_material = 0x7f070034;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070035;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070036;
    public static final int abc_ic_menu_overflow_material = 0x7f070037;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070038;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070039;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07003a;
    public static final int abc_ic_search_api_material = 0x7f07003b;
    /**
     * The 16dp, 36dp and 48dp variants of each star are separate ids (0x3c, 0x3d, 0x3e, then 0x3f
     * to 0x41 for the half stars). Choosing a size means choosing a different constant. No id
     * encodes a size that the code could scale.
     */
    public static final int abc_ic_star_black_16dp = 0x7f07003c;
    public static final int abc_ic_star_black_36dp = 0x7f07003d;
    public static final int abc_ic_star_black_48dp = 0x7f07003e;
    public static final int abc_ic_star_half_black_16dp = 0x7f07003f;
    public static final int abc_ic_star_half_black_36dp = 0x7f070040;
    public static final int abc_ic_star_half_black_48dp = 0x7f070041;
    public static final int abc_ic_voice_search_api_material = 0x7f070042;
    public static final int abc_item_background_holo_dark = 0x7f070043;
    public static final int abc_item_background_holo_light = 0x7f070044;
    public static final int abc_list_divider_material = 0x7f070045;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070046;
    public static final int abc_list_focused_holo = 0x7f070047;
    public static final int abc_list_longpressed_holo = 0x7f070048;
    public static final int abc_list_pressed_holo_dark = 0x7f070049;
    public static final int abc_list_pressed_holo_light = 0x7f07004a;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f07004b;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f07004c;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f07004d;
    public static final int abc_list_selector_disabled_holo_light = 0x7f07004e;
    public static final int abc_list_selector_holo_dark = 0x7f07004f;
    public static final int abc_list_selector_holo_light = 0x7f070050;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070051;
    public static final int abc_popup_background_mtrl_mult = 0x7f070052;
    public static final int abc_ratingbar_indicator_material = 0x7f070053;
    public static final int abc_ratingbar_material = 0x7f070054;
    public static final int abc_ratingbar_small_material = 0x7f070055;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070056;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070057;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070058;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070059;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07005a;
    public static final int abc_seekbar_thumb_material = 0x7f07005b;
    public static final int abc_seekbar_tick_mark_material = 0x7f07005c;
    public static final int abc_seekbar_track_material = 0x7f07005d;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f07005e;
    public static final int abc_spinner_textfield_background_material = 0x7f07005f;
    public static final int abc_switch_thumb_material = 0x7f070060;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070061;
    public static final int abc_tab_indicator_material = 0x7f070062;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070063;
    public static final int abc_text_cursor_material = 0x7f070064;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070065;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070066;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070067;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070068;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070069;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f07006a;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07006b;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f07006c;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07006d;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07006e;
    public static final int abc_textfield_search_material = 0x7f07006f;
    /**
     * This is the largest id in the abc_ group at 0x7f070070. Anything that treats the group as a
     * range must end its check here, because the next declared value is far higher.
     */
    public static final int abc_vector_test = 0x7f070070;
    /**
     * The bd_ group starts 62 entries after the last abc_ id (0xae minus 0x70 is 0x3e). Its five
     * constants then run without a break from 0x7f0700ae to 0x7f0700b2.
     */
    public static final int bd_bg_blur_white = 0x7f0700ae;
    public static final int bd_bg_square_round_corner_blue = 0x7f0700af;
    public static final int bd_progress_bar_horizontal_blue = 0x7f0700b0;
    public static final int bd_rsp_big_red_heart = 0x7f0700b1;
    public static final int bd_rsp_small_red_heart = 0x7f0700b2;
    /**
     * The gdt_ group holds 25 constants from 0x7f07017c to 0x7f070194, and 0x194 minus 0x17c is
     * 24, so this group has no skips. That contiguity is only a property of the current values, so
     * a range check like id >= gdt_ic_back && id <= gdt_ic_volume_on would silently break if the
     * values shift.
     */
    public static final int gdt_ic_back = 0x7f07017c;
    public static final int gdt_ic_browse = 0x7f07017d;
    public static final int gdt_ic_download = 0x7f07017e;
    public static final int gdt_ic_enter_fullscreen = 0x7f07017f;
    public static final int gdt_ic_exit_fullscreen = 0x7f070180;
    public static final int gdt_ic_express_back_to_port = 0x7f070181;
    public static final int gdt_ic_express_close = 0x7f070182;
    public static final int gdt_ic_express_enter_fullscreen = 0x7f070183;
    public static final int gdt_ic_express_pause = 0x7f070184;
    public static final int gdt_ic_express_play = 0x7f070185;
    public static final int gdt_ic_express_volume_off = 0x7f070186;
    public static final int gdt_ic_express_volume_on = 0x7f070187;
    public static final int gdt_ic_native_back = 0x7f070188;
    public static final int gdt_ic_native_download = 0x7f070189;
    public static final int gdt_ic_native_volume_off = 0x7f07018a;
    public static final int gdt_ic_native_volume_on = 0x7f07018b;
    public static final int gdt_ic_pause = 0x7f07018c;
    public static final int gdt_ic_play = 0x7f07018d;
    public static final int gdt_ic_progress_thumb_normal = 0x7f07018e;
    public static final int gdt_ic_replay = 0x7f07018f;
    public static final int gdt_ic_seekbar_background = 0x7f070190;
    public static final int gdt_ic_seekbar_progress = 0x7f070191;
    public static final int gdt_ic_video_detail_close = 0x7f070192;
    public static final int gdt_ic_volume_off = 0x7f070193;
    public static final int gdt_ic_volume_on = 0x7f070194;
    /**
     * These two ic_ constants sit next to each other by name, yet their values are 0x7f0701b1 and
     * 0x7f0701ba, nine apart. This is another case where neighbouring names do not mean
     * neighbouring ids.
     */
    public static final int ic_launcher = 0x7f0701b1;
    public static final int ic_stat_bd_notif_download = 0x7f0701ba;
    /**
     * The ksad_ group, from ksad_ad_dislike_bottom at 0x7f070214 to ksad_web_tip_bar_close_button
     * at 0x7f0703d6, is the largest here. It has 194 constants scattered across 451 possible
     * values, with frequent skips such as 0x217 to 0x219 just below. Neither its size nor its
     * order says anything about the positions of individual entries.
     */
    public static final int ksad_ad_dislike_bottom = 0x7f070214;
    public static final int ksad_ad_dislike_gray = 0x7f070215;
    public static final int ksad_ad_dislike_white = 0x7f070216;
    public static final int ksad_ad_hand = 0x7f070217;
    public static final int ksad_api_default_app_icon = 0x7f070219;
    public static final int ksad_arrow_left = 0x7f07021a;
    public static final int ksad_author_icon_bg = 0x7f07021b;
    /**
     * The gap from 0x7f07021b to 0x7f070222 shows that a group's values can skip several entries
     * at once. Only the declared names here are usable from Java.
     */
    public static final int ksad_click_wave_bg = 0x7f070222;
    public static final int ksad_compliance_view_bg = 0x7f070228;
    public static final int ksad_compliance_white_bg = 0x7f070229;
    public static final int ksad_coupon_dialog_action_btn_bg = 0x7f070243;
    public static final int ksad_coupon_dialog_bg = 0x7f070244;
    public static final int ksad_default_app_icon = 0x7f070247;
    public static final int ksad_download_progress_mask_bg = 0x7f07024b;
    public static final int ksad_draw_bottom_bg = 0x7f07024c;
    public static final int ksad_draw_card_close = 0x7f07024d;
    public static final int ksad_draw_card_white_bg = 0x7f07024e;
    public static final int ksad_draw_concert_light_bg = 0x7f07024f;
    public static final int ksad_draw_convert_light_press = 0x7f070250;
    public static final int ksad_draw_convert_light_unpress = 0x7f070251;
    public static final int ksad_draw_convert_normal_bg = 0x7f070252;
    public static final int ksad_draw_download_progress = 0x7f070253;
    public static final int ksad_feed_app_download_before_bg = 0x7f070273;
    public static final int ksad_feed_download_progress = 0x7f070274;
    public static final int ksad_feed_immerse_image_bg = 0x7f070275;
    public static final int ksad_feed_shake_bg = 0x7f070289;
    public static final int ksad_ic_arrow_right = 0x7f0702b7;
    public static final int ksad_ic_arrow_right_main_color = 0x7f0702b8;
    public static final int ksad_ic_clock = 0x7f0702b9;
    public static final int ksad_ic_clock_grey = 0x7f0702ba;
    public static final int ksad_ic_default_user_avatar = 0x7f0702bb;
    public static final int ksad_ic_fire = 0x7f0702bc;
    public static final int ksad_ic_reflux_recommend = 0x7f0702bd;
    public static final int ksad_ic_rotate_line = 0x7f0702bf;
    public static final int ksad_ic_rotate_phone = 0x7f0702c0;
    public static final int ksad_ic_shake_hand = 0x7f0702c1;
    public static final int ksad_ic_shake_phone = 0x7f0702c2;
    public static final int ksad_icon_auto_close = 0x7f0702c5;
    public static final int ksad_install_dialog_bg = 0x7f0702c8;
    public static final int ksad_install_tips_bg = 0x7f0702c9;
    public static final int ksad_install_tips_bottom_bg = 0x7f0702ca;
    public static final int ksad_install_tips_btn_install_bg = 0x7f0702cb;
    public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f0702cc;
    public static final int ksad_install_tips_ic_close = 0x7f0702cd;
    public static final int ksad_interstitial_actionbar_app_progress = 0x7f0702d0;
    public static final int ksad_interstitial_btn_bg = 0x7f0702d1;
    public static final int ksad_interstitial_btn_voice = 0x7f0702d2;
    public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f0702d3;
    public static final int ksad_interstitial_close = 0x7f0702d4;
    public static final int ksad_interstitial_intercept_dialog_bg = 0x7f0702d9;
    public static final int ksad_interstitial_left_arrow = 0x7f0702da;
    public static final int ksad_interstitial_left_slide_bg = 0x7f0702db;
    public static final int ksad_interstitial_mute = 0x7f0702dc;
    public static final int ksad_interstitial_playable_timer_bg = 0x7f0702dd;
    public static final int ksad_interstitial_right_arrow = 0x7f0702de;
    public static final int ksad_interstitial_right_slide_bg = 0x7f0702df;
    public static final int ksad_interstitial_toast_bg = 0x7f0702e0;
    public static final int ksad_interstitial_toast_logo = 0x7f0702e1;
    public static final int ksad_interstitial_unmute = 0x7f0702e2;
    public static final int ksad_interstitial_video_play = 0x7f0702e3;
    public static final int ksad_jinniu_light_sweep = 0x7f0702e4;
    public static final int ksad_ksad_reward_btn_blue_bg = 0x7f0702e5;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0702e6;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0702e7;
    public static final int ksad_live_icon_corner_badge_bg = 0x7f0702e8;
    public static final int ksad_live_top_back = 0x7f0702e9;
    public static final int ksad_logo_bg_big_radius = 0x7f0702ed;
    public static final int ksad_logo_gray = 0x7f0702ee;
    public static final int ksad_logo_white = 0x7f0702ef;
    public static final int ksad_main_color_card_bg = 0x7f0702f1;
    public static final int ksad_message_toast_2_bg = 0x7f0702f2;
    public static final int ksad_message_toast_bg = 0x7f0702f3;
    public static final int ksad_native_video_duration_bg = 0x7f0702f4;
    public static final int ksad_navi_back_selector = 0x7f0702f9;
    public static final int ksad_navi_close_selector = 0x7f0702fa;
    /**
     * The plain and pressed navigation images each have their own id (0x2fb and 0x2fc, then 0x2fd
     * and 0x2fe). Swapping between them in code means switching constants. No state flag on one id
     * selects the other.
     */
    public static final int ksad_navigation_back = 0x7f0702fb;
    public static final int ksad_navigation_back_pressed = 0x7f0702fc;
    public static final int ksad_navigation_close = 0x7f0702fd;
    public static final int ksad_navigation_close_pressed = 0x7f0702fe;
    public static final int ksad_notification_control_btn_bg_checked = 0x7f070303;
    public static final int ksad_notification_control_btn_bg_unchecked = 0x7f070304;
    public static final int ksad_notification_default_icon = 0x7f070305;
    public static final int ksad_notification_install_bg = 0x7f070306;
    public static final int ksad_notification_progress = 0x7f070307;
    public static final int ksad_notification_small_icon = 0x7f070308;
    public static final int ksad_page_close = 0x7f070309;
    public static final int ksad_photo_video_play_icon_2 = 0x7f070327;
    public static final int ksad_play_again_dialog_img = 0x7f070328;
    public static final int ksad_play_again_dialog_img_bg = 0x7f070329;
    public static final int ksad_playable_pre_tips_bg = 0x7f07032a;
    public static final int ksad_reward_apk_stars_divider = 0x7f070338;
    public static final int ksad_reward_apk_tags_divider = 0x7f070339;
    public static final int ksad_reward_call_bg = 0x7f07033a;
    public static final int ksad_reward_card_bg = 0x7f07033b;
    public static final int ksad_reward_card_close = 0x7f07033c;
    public static final int ksad_reward_card_tag_bg = 0x7f07033d;
    public static final int ksad_reward_card_tag_white_bg = 0x7f07033e;
    public static final int ksad_reward_deep_task_icon_bg = 0x7f07033f;
    public static final int ksad_reward_deep_task_view_bg = 0x7f070340;
    public static final int ksad_reward_follow_add = 0x7f070342;
    public static final int ksad_reward_follow_arrow_down = 0x7f070343;
    public static final int ksad_reward_gift = 0x7f070344;
    public static final int ksad_reward_install_btn_bg = 0x7f070345;
    public static final int ksad_reward_jinniu_close = 0x7f070346;
    public static final int ksad_reward_live_action_bottom_bg = 0x7f070347;
    public static final int ksad_reward_live_app_download_bg = 0x7f070348;
    public static final int ksad_reward_live_download_progress = 0x7f070349;
    public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f07034a;
    public static final int ksad_reward_live_end_bottom_bg = 0x7f07034b;
    public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f07034c;
    public static final int ksad_reward_open_land_page_time_bg = 0x7f07034d;
    public static final int ksad_reward_order_card_coupon_divider = 0x7f07034e;
    public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f07034f;
    public static final int ksad_reward_origrin_live_button_bg = 0x7f070350;
    public static final int ksad_reward_preload = 0x7f070351;
    public static final int ksad_reward_preview_skip_div = 0x7f070352;
    public static final int ksad_reward_preview_skip_image = 0x7f070353;
    public static final int ksad_reward_red_right_arrow = 0x7f070354;
    public static final int ksad_reward_reflux_recommand = 0x7f070355;
    public static final int ksad_reward_reflux_title_close = 0x7f070356;
    /**
     * The ids stay in alphabetical name order even across words that break the usual pattern. For
     * example, step_big_icon at 0x357 sorts before step_icon_bg at 0x358 because 'b' precedes 'i'.
     */
    public static final int ksad_reward_step_big_icon_forground = 0x7f070357;
    public static final int ksad_reward_step_icon_bg_unchecked = 0x7f070358;
    public static final int ksad_reward_step_icon_checked = 0x7f070359;
    public static final int ksad_reward_task_dialog_bg = 0x7f07035a;
    public static final int ksad_sdk_logo = 0x7f07035c;
    public static final int ksad_seekbar_btn_slider = 0x7f07035d;
    public static final int ksad_seekbar_btn_slider_gray = 0x7f07035e;
    public static final int ksad_shake_center_bg = 0x7f07035f;
    public static final int ksad_shake_layout_bg = 0x7f070360;
    public static final int ksad_shake_tips_bg = 0x7f070361;
    public static final int ksad_shake_tips_icon_bg = 0x7f070362;
    public static final int ksad_skip_view_bg = 0x7f070363;
    public static final int ksad_splash_actionbar_bg = 0x7f07036e;
    public static final int ksad_splash_bg_slide = 0x7f07036f;
    public static final int ksad_splash_endcard_btn_bg = 0x7f070370;
    public static final int ksad_splash_endcard_close = 0x7f070371;
    public static final int ksad_splash_endcard_close_bg = 0x7f070372;
    public static final int ksad_splash_endcard_giftbox = 0x7f070373;
    public static final int ksad_splash_endcard_title = 0x7f070374;
    public static final int ksad_splash_float_white_bg = 0x7f070375;
    public static final int ksad_splash_hand = 0x7f070376;
    public static final int ksad_splash_hand_lb = 0x7f070377;
    public static final int ksad_splash_hand_lt = 0x7f070378;
    public static final int ksad_splash_hand_rb = 0x7f070379;
    public static final int ksad_splash_hand_rt = 0x7f07037a;
    public static final int ksad_splash_logo = 0x7f07037b;
    public static final int ksad_splash_logo_bg = 0x7f07037c;
    public static final int ksad_splash_mute = 0x7f07037d;
    public static final int ksad_splash_mute_pressed = 0x7f07037e;
    public static final int ksad_splash_side_bg = 0x7f07037f;
    public static final int ksad_splash_sound_selector = 0x7f070380;
    public static final int ksad_splash_unmute = 0x7f070381;
    public static final int ksad_splash_unmute_pressed = 0x7f070382;
    public static final int ksad_splash_vplus_close = 0x7f070383;
    public static final int ksad_split_mini_video_close_btn = 0x7f070384;
    public static final int ksad_star_checked = 0x7f070385;
    public static final int ksad_star_half = 0x7f070386;
    public static final int ksad_star_unchecked = 0x7f070387;
    public static final int ksad_tips_card_bg = 0x7f07038d;
    public static final int ksad_toast_corner_bg = 0x7f07038e;
    public static final int ksad_toast_text = 0x7f07038f;
    public static final int ksad_video_actionbar_app_progress = 0x7f0703b3;
    public static final int ksad_video_actionbar_cover_bg = 0x7f0703b4;
    public static final int ksad_video_actionbar_cover_normal = 0x7f0703b5;
    public static final int ksad_video_actionbar_cover_pressed = 0x7f0703b6;
    public static final int ksad_video_actionbar_h5_bg = 0x7f0703b7;
    public static final int ksad_video_app_12_bg = 0x7f0703b8;
    public static final int ksad_video_app_16_bg = 0x7f0703b9;
    public static final int ksad_video_app_20_bg = 0x7f0703ba;
    public static final int ksad_video_btn_bg = 0x7f0703bb;
    public static final int ksad_video_closedialog_bg = 0x7f0703bc;
    public static final int ksad_video_install_bg = 0x7f0703bd;
    /**
     * The numeric suffixes 165 and 176 are part of the names only; the ids are 0x7f0703be and
     * 0x7f0703bf. Nothing in this class links the suffix to any size or count.
     */
    public static final int ksad_video_play_165 = 0x7f0703be;
    public static final int ksad_video_play_176 = 0x7f0703bf;
    public static final int ksad_video_player_back_btn = 0x7f0703c0;
    public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0703c1;
    public static final int ksad_video_player_fullscreen_btn = 0x7f0703c2;
    public static final int ksad_video_player_pause_btn = 0x7f0703c3;
    public static final int ksad_video_player_pause_center = 0x7f0703c4;
    public static final int ksad_video_player_play_btn = 0x7f0703c5;
    public static final int ksad_video_progress = 0x7f0703c6;
    public static final int ksad_video_progress_normal = 0x7f0703c7;
    public static final int ksad_video_reward_deep_task_icon = 0x7f0703c8;
    public static final int ksad_video_reward_icon = 0x7f0703c9;
    public static final int ksad_video_skip_icon = 0x7f0703cb;
    public static final int ksad_video_sound_close = 0x7f0703cc;
    public static final int ksad_video_sound_open = 0x7f0703cd;
    public static final int ksad_video_sound_selector = 0x7f0703ce;
    public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0703d1;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0703d2;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0703d3;
    public static final int ksad_web_reward_task_img = 0x7f0703d4;
    public static final int ksad_web_reward_task_text_bg = 0x7f0703d5;
    public static final int ksad_web_tip_bar_close_button = 0x7f0703d6;
    /**
     * The lx_ group runs without a break from 0x7f0703ee to 0x7f070409. Worked check: 0x7f0703ee
     * plus 27 is 0x7f070409, matching the 28 constants from lx_ad_tag to lx_web_back. It starts 24
     * entries after the last ksad_ value (0x3ee minus 0x3d6 is 0x18).
     */
    public static final int lx_ad_tag = 0x7f0703ee;
    public static final int lx_green_clear_key_normal2 = 0x7f0703ef;
    public static final int lx_ic_ia_c = 0x7f0703f0;
    public static final int lx_l_splash_skip_ad = 0x7f0703f1;
    public static final int lx_loading_anim = 0x7f0703f2;
    public static final int lx_m_b_dl_bg = 0x7f0703f3;
    public static final int lx_m_b_dl_btn = 0x7f0703f4;
    public static final int lx_m_b_dl_e_bg = 0x7f0703f5;
    public static final int lx_m_b_dl_s_bg = 0x7f0703f6;
    public static final int lx_m_b_pot_bg = 0x7f0703f7;
    public static final int lx_m_b_rd_bg = 0x7f0703f8;
    public static final int lx_m_b_rd_btn = 0x7f0703f9;
    public static final int lx_m_b_rd_c_btn = 0x7f0703fa;
    public static final int lx_m_bd_manager_splash_btn = 0x7f0703fb;
    public static final int lx_m_bd_webview_progressbar = 0x7f0703fc;
    public static final int lx_media_play = 0x7f0703fd;
    public static final int lx_mute_img_selector = 0x7f0703fe;
    public static final int lx_r_back = 0x7f0703ff;
    public static final int lx_r_t_bg = 0x7f070400;
    public static final int lx_reward_bg = 0x7f070401;
    public static final int lx_seek_progress = 0x7f070402;
    public static final int lx_sound_off_l = 0x7f070403;
    public static final int lx_sound_on_l = 0x7f070404;
    public static final int lx_splash_area_bg = 0x7f070405;
    public static final int lx_splash_shake_bg = 0x7f070406;
    public static final int lx_top_bg = 0x7f070407;
    public static final int lx_video_load = 0x7f070408;
    public static final int lx_web_back = 0x7f070409;
    /**
     * The notification_ group has 11 consecutive ids from 0x7f070436 to 0x7f070440. The notify_
     * entry that follows takes 0x441. It sorts after every notification_ name because 'y' in
     * "notify_" comes after 'c' in "notification_".
     */
    public static final int notification_action_background = 0x7f070436;
    public static final int notification_bg = 0x7f070437;
    public static final int notification_bg_low = 0x7f070438;
    public static final int notification_bg_low_normal = 0x7f070439;
    public static final int notification_bg_low_pressed = 0x7f07043a;
    public static final int notification_bg_normal = 0x7f07043b;
    public static final int notification_bg_normal_pressed = 0x7f07043c;
    public static final int notification_icon_background = 0x7f07043d;
    public static final int notification_template_icon_bg = 0x7f07043e;
    public static final int notification_template_icon_low_bg = 0x7f07043f;
    public static final int notification_tile_bg = 0x7f070440;
    public static final int notify_panel_notification_icon_bg = 0x7f070441;
    /**
     * The two tooltip_ frames are the highest ids here, at 0x7f0704b2 and 0x7f0704b3, reached by a
     * jump of 113 from 0x7f070441. The largest value, 0x7f0704b3, is 2131166387 in decimal, well
     * below Integer.MAX_VALUE, so no constant here overflows or turns negative when handled as an
     * int.
     */
    public static final int tooltip_frame_dark = 0x7f0704b2;
    public static final int tooltip_frame_light = 0x7f0704b3;
}
