/*
 * Maps drawable resource names to int identifiers held in public static final fields, with no
 * methods. Fields given a literal in their declaration are compile-time constants, so code that
 * reads them gets the number copied in at its own compile time and must be recompiled if a value
 * here changes. The twelve blank finals are set in the static block instead: readers load them at
 * run time, which first runs that block, and they cannot appear as switch case labels. Values rise
 * in declaration order, including the values the static block assigns, but some numbers are
 * skipped.
 */
package app.resources;

/**
 * This class represents {@code drawable} resources.
 */
public final class DrawableResources {
    /**
     * This is the lowest value in the class; from 2131165225 the abc_ fields step up by one
     * through 2131165303 without a skip.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165225;
    public static final int abc_action_bar_item_background_material = 2131165226;
    public static final int abc_btn_borderless_material = 2131165227;
    public static final int abc_btn_check_material = 2131165228;
    public static final int abc_btn_check_material_anim = 2131165229;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165230;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165231;
    public static final int abc_btn_colored_material = 2131165232;
    public static final int abc_btn_default_mtrl_shape = 2131165233;
    public static final int abc_btn_radio_material = 2131165234;
    public static final int abc_btn_radio_material_anim = 2131165235;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165236;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165237;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165238;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165239;
    public static final int abc_cab_background_internal_bg = 2131165240;
    public static final int abc_cab_background_top_material = 2131165241;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165242;
    public static final int abc_control_background_material = 2131165243;
    public static final int abc_dialog_material_background = 2131165244;
    public static final int abc_edit_text_material = 2131165245;
    public static final int abc_ic_ab_back_material = 2131165246;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165247;
    public static final int abc_ic_clear_material = 2131165248;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165249;
    public static final int abc_ic_go_search_api_material = 2131165250;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165251;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165252;
    public static final int abc_ic_menu_overflow_material = 2131165253;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165254;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165255;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165256;
    public static final int abc_ic_search_api_material = 2131165257;
    public static final int abc_ic_voice_search_api_material = 2131165258;
    public static final int abc_item_background_holo_dark = 2131165259;
    public static final int abc_item_background_holo_light = 2131165260;
    public static final int abc_list_divider_material = 2131165261;
    public static final int abc_list_divider_mtrl_alpha = 2131165262;
    public static final int abc_list_focused_holo = 2131165263;
    public static final int abc_list_longpressed_holo = 2131165264;
    public static final int abc_list_pressed_holo_dark = 2131165265;
    public static final int abc_list_pressed_holo_light = 2131165266;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165267;
    public static final int abc_list_selector_background_transition_holo_light = 2131165268;
    public static final int abc_list_selector_disabled_holo_dark = 2131165269;
    public static final int abc_list_selector_disabled_holo_light = 2131165270;
    public static final int abc_list_selector_holo_dark = 2131165271;
    public static final int abc_list_selector_holo_light = 2131165272;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165273;
    public static final int abc_popup_background_mtrl_mult = 2131165274;
    public static final int abc_ratingbar_indicator_material = 2131165275;
    public static final int abc_ratingbar_material = 2131165276;
    public static final int abc_ratingbar_small_material = 2131165277;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165278;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165281;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165282;
    public static final int abc_seekbar_thumb_material = 2131165283;
    public static final int abc_seekbar_tick_mark_material = 2131165284;
    public static final int abc_seekbar_track_material = 2131165285;
    public static final int abc_spinner_mtrl_am_alpha = 2131165286;
    public static final int abc_spinner_textfield_background_material = 2131165287;
    public static final int abc_star_black_48dp = 2131165288;
    public static final int abc_star_half_black_48dp = 2131165289;
    public static final int abc_switch_thumb_material = 2131165290;
    public static final int abc_switch_track_mtrl_alpha = 2131165291;
    public static final int abc_tab_indicator_material = 2131165292;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165293;
    public static final int abc_text_cursor_material = 2131165294;
    public static final int abc_text_select_handle_left_mtrl = 2131165295;
    public static final int abc_text_select_handle_middle_mtrl = 2131165296;
    public static final int abc_text_select_handle_right_mtrl = 2131165297;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165298;
    public static final int abc_textfield_default_mtrl_alpha = 2131165299;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165300;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165301;
    public static final int abc_textfield_search_material = 2131165302;
    public static final int abc_vector_test = 2131165303;
    /**
     * The sequence skips here: 2131165303 is followed by 2131165305, and no field in this class
     * holds 2131165304.
     */
    public static final int avd_hide_password = 2131165305;
    public static final int avd_show_password = 2131165306;
    /**
     * The sequence skips again, from 2131165306 to 2131165308; the btn_ fields then run one by one
     * through 2131165315.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165308;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165309;
    public static final int btn_checkbox_unchecked_mtrl = 2131165310;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165311;
    public static final int btn_radio_off_mtrl = 2131165312;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165313;
    public static final int btn_radio_on_mtrl = 2131165314;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165315;
    /**
     * The values jump from 2131165315 to 2131165401, so a lookup by number must not assume that
     * every value in the range belongs to a field here.
     */
    public static final int design_fab_background = 2131165401;
    public static final int design_ic_visibility = 2131165402;
    public static final int design_ic_visibility_off = 2131165403;
    /**
     * This blank final is assigned 2131165404 in the static block, the one value between its
     * neighbours 2131165403 and 2131165405, so the rising order still holds.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131165405;
    /**
     * The static block sets this to 2131165411, which falls between 2131165405 above and
     * 2131165420 below.
     */
    public static final int ic_arrow_back_black_24;
    public static final int ic_clear_black_24 = 2131165420;
    public static final int ic_clock_black_24dp = 2131165421;
    /**
     * The values jump from 2131165421 to 2131165438 and then to the runs 2131165442 through
     * 2131165444 and 2131165452 through 2131165455, each step still upward.
     */
    public static final int ic_keyboard_black_24dp = 2131165438;
    public static final int ic_m3_chip_check = 2131165442;
    public static final int ic_m3_chip_checked_circle = 2131165443;
    public static final int ic_m3_chip_close = 2131165444;
    public static final int ic_mtrl_checked_circle = 2131165452;
    public static final int ic_mtrl_chip_checked_black = 2131165453;
    public static final int ic_mtrl_chip_checked_circle = 2131165454;
    public static final int ic_mtrl_chip_close_circle = 2131165455;
    /**
     * The static block assigns 2131165459 here; the next literal, 2131165490, starts a run that
     * climbs one by one through 2131165501.
     */
    public static final int ic_search_black_24;
    public static final int m3_appbar_background = 2131165490;
    public static final int m3_avd_hide_password = 2131165491;
    public static final int m3_avd_show_password = 2131165492;
    public static final int m3_password_eye = 2131165493;
    public static final int m3_popupmenu_background_overlay = 2131165494;
    public static final int m3_radiobutton_ripple = 2131165495;
    public static final int m3_selection_control_ripple = 2131165496;
    public static final int m3_tabs_background = 2131165497;
    public static final int m3_tabs_line_indicator = 2131165498;
    public static final int m3_tabs_rounded_line_indicator = 2131165499;
    public static final int m3_tabs_transparent_background = 2131165500;
    public static final int material_cursor_drawable = 2131165501;
    /**
     * This field and material_ic_edit_black_24dp are blank finals set to 2131165502 and
     * 2131165504. These values sit between the literals 2131165501, 2131165503 and 2131165505, so
     * the run stays unbroken.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131165503;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165505;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165506;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165507;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165508;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165509;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165510;
    /**
     * From 2131165511 the values rise by one per field up to 2131165560. The blank finals in this
     * stretch supply 2131165512 through 2131165514, 2131165523, 2131165526, 2131165532 and
     * 2131165548, which fill each opening between the literals.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131165511;
    /**
     * This is the first of three blank finals in a row; the static block gives them 2131165512,
     * 2131165513 and 2131165514, just before the literal 2131165515 on the first
     * checked-indeterminate icon field.
     */
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165515;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165516;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165517;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165518;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165519;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165520;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131165521;
    public static final int mtrl_dialog_background = 2131165522;
    /**
     * The static block sets this to 2131165523, between the literals 2131165522 and 2131165524.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down = 2131165524;
    public static final int mtrl_ic_arrow_drop_up = 2131165525;
    /**
     * The static block sets this to 2131165526, between the literals 2131165525 and 2131165527.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_check_mark = 2131165527;
    public static final int mtrl_ic_checkbox_checked = 2131165528;
    public static final int mtrl_ic_checkbox_unchecked = 2131165529;
    public static final int mtrl_ic_error = 2131165530;
    public static final int mtrl_ic_indeterminate = 2131165531;
    /**
     * The static block sets this to 2131165532, between the literals 2131165531 and 2131165533.
     */
    public static final int mtrl_navigation_bar_item_background;
    public static final int mtrl_popupmenu_background = 2131165533;
    public static final int mtrl_popupmenu_background_overlay = 2131165534;
    /**
     * The ten mtrl_switch_thumb fields take 2131165535 through 2131165544 in declaration order,
     * and the two track fields that follow continue the run.
     */
    public static final int mtrl_switch_thumb = 2131165535;
    public static final int mtrl_switch_thumb_checked = 2131165536;
    public static final int mtrl_switch_thumb_checked_pressed = 2131165537;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131165538;
    public static final int mtrl_switch_thumb_pressed = 2131165539;
    public static final int mtrl_switch_thumb_pressed_checked = 2131165540;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131165541;
    public static final int mtrl_switch_thumb_unchecked = 2131165542;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131165543;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131165544;
    public static final int mtrl_switch_track = 2131165545;
    public static final int mtrl_switch_track_decoration = 2131165546;
    public static final int mtrl_tabs_default_indicator = 2131165547;
    /**
     * The static block sets this to 2131165548, between the literals 2131165547 and 2131165549.
     */
    public static final int navigation_empty_icon;
    /**
     * The notification_ fields and notify_panel_notification_icon_bg hold 2131165549 through
     * 2131165560, one per field.
     */
    public static final int notification_action_background = 2131165549;
    public static final int notification_bg = 2131165550;
    public static final int notification_bg_low = 2131165551;
    public static final int notification_bg_low_normal = 2131165552;
    public static final int notification_bg_low_pressed = 2131165553;
    public static final int notification_bg_normal = 2131165554;
    public static final int notification_bg_normal_pressed = 2131165555;
    public static final int notification_icon_background = 2131165556;
    public static final int notification_template_icon_bg = 2131165557;
    public static final int notification_template_icon_low_bg = 2131165558;
    public static final int notification_tile_bg = 2131165559;
    public static final int notify_panel_notification_icon_bg = 2131165560;
    /**
     * After 2131165560 the values skip to 2131165565 and then to 2131165571 and 2131165572; the
     * last of these is the highest value in the class.
     */
    public static final int test_level_drawable = 2131165565;
    public static final int tooltip_frame_dark = 2131165571;
    public static final int tooltip_frame_light = 2131165572;

    static {
        // Each assignment runs once, when the class is initialized. Each blank final must be
        // assigned exactly once here or compilation fails, so a new blank final field also needs
        // its own line in this block.
        design_password_eye = 2131165404;
        ic_arrow_back_black_24 = 2131165411;
        ic_search_black_24 = 2131165459;
        material_ic_calendar_black_24dp = 2131165502;
        material_ic_edit_black_24dp = 2131165504;
        mtrl_checkbox_button = 2131165512;
        mtrl_checkbox_button_checked_unchecked = 2131165513;
        mtrl_checkbox_button_icon = 2131165514;
        mtrl_dropdown_arrow = 2131165523;
        mtrl_ic_cancel = 2131165526;
        mtrl_navigation_bar_item_background = 2131165532;
        navigation_empty_icon = 2131165548;
    }
}
