/*
 * Holds the integer ids for the app's drawable resources, one public static final int per
 * drawable, so that code can name a drawable by a constant instead of a literal. The class has no
 * state and no methods beyond its empty constructor; nothing here changes at run time. Every value
 * packs three parts in the well-known Android resource id layout 0xPPTTEEEE: package byte 0x7F,
 * type byte 0x07 shared by all fields here, and a 16-bit entry index. The first field is
 * 2131165184, which is 0x7F070000, entry 0. Each later field adds one, in alphabetical order of
 * name, up to entry 187 (0xBB), giving 188 fields with no gaps.
 */
package com.zalmedor.ylz.fs;

/**
 * Final, so no subclass can add or hide ids. Code reads the fields directly and never needs an
 * instance. Because each field is a constant variable with a literal initializer, javac copies its
 * value into every class that reads it. Editing a number here therefore does not reach callers
 * already compiled against the old value until they are rebuilt.
 */
public final class R$drawable {
	/**
	 * Entry 0: 2131165184 - 0x7F070000 = 0, the base that every later id counts up from. To find
	 * any entry's index, subtract 2131165184 from its value. For example,
	 * abc_btn_borderless_material gives 2131165186 - 2131165184 = 2.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131165184;
	public static final int abc_action_bar_item_background_material = 2131165185;
	public static final int abc_btn_borderless_material = 2131165186;
	public static final int abc_btn_check_material = 2131165187;
	public static final int abc_btn_check_material_anim = 2131165188;
	/**
	 * This field and the next are the 000 and 015 members of one name family and take adjacent
	 * entries 5 and 6. The same rule holds for every numbered run below, such as the radio, switch
	 * and scrubber names, because ordering follows the full name, suffix included.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131165189;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131165190;
	public static final int abc_btn_colored_material = 2131165191;
	public static final int abc_btn_default_mtrl_shape = 2131165192;
	public static final int abc_btn_radio_material = 2131165193;
	public static final int abc_btn_radio_material_anim = 2131165194;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131165195;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131165196;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165197;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165198;
	public static final int abc_cab_background_internal_bg = 2131165199;
	public static final int abc_cab_background_top_material = 2131165200;
	public static final int abc_cab_background_top_mtrl_alpha = 2131165201;
	public static final int abc_control_background_material = 2131165202;
	public static final int abc_dialog_material_background = 2131165203;
	public static final int abc_edit_text_material = 2131165204;
	public static final int abc_ic_ab_back_material = 2131165205;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131165206;
	public static final int abc_ic_clear_material = 2131165207;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165208;
	public static final int abc_ic_go_search_api_material = 2131165209;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165210;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131165211;
	public static final int abc_ic_menu_overflow_material = 2131165212;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165213;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165214;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131165215;
	public static final int abc_ic_search_api_material = 2131165216;
	public static final int abc_ic_star_black_16dp = 2131165217;
	public static final int abc_ic_star_black_36dp = 2131165218;
	public static final int abc_ic_star_black_48dp = 2131165219;
	public static final int abc_ic_star_half_black_16dp = 2131165220;
	public static final int abc_ic_star_half_black_36dp = 2131165221;
	public static final int abc_ic_star_half_black_48dp = 2131165222;
	public static final int abc_ic_voice_search_api_material = 2131165223;
	public static final int abc_item_background_holo_dark = 2131165224;
	public static final int abc_item_background_holo_light = 2131165225;
	public static final int abc_list_divider_material = 2131165226;
	public static final int abc_list_divider_mtrl_alpha = 2131165227;
	public static final int abc_list_focused_holo = 2131165228;
	public static final int abc_list_longpressed_holo = 2131165229;
	public static final int abc_list_pressed_holo_dark = 2131165230;
	public static final int abc_list_pressed_holo_light = 2131165231;
	public static final int abc_list_selector_background_transition_holo_dark = 2131165232;
	public static final int abc_list_selector_background_transition_holo_light = 2131165233;
	public static final int abc_list_selector_disabled_holo_dark = 2131165234;
	public static final int abc_list_selector_disabled_holo_light = 2131165235;
	public static final int abc_list_selector_holo_dark = 2131165236;
	public static final int abc_list_selector_holo_light = 2131165237;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;
	public static final int abc_popup_background_mtrl_mult = 2131165239;
	public static final int abc_ratingbar_indicator_material = 2131165240;
	public static final int abc_ratingbar_material = 2131165241;
	public static final int abc_ratingbar_small_material = 2131165242;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;
	public static final int abc_scrubber_track_mtrl_alpha = 2131165247;
	public static final int abc_seekbar_thumb_material = 2131165248;
	public static final int abc_seekbar_tick_mark_material = 2131165249;
	public static final int abc_seekbar_track_material = 2131165250;
	public static final int abc_spinner_mtrl_am_alpha = 2131165251;
	public static final int abc_spinner_textfield_background_material = 2131165252;
	public static final int abc_switch_thumb_material = 2131165253;
	public static final int abc_switch_track_mtrl_alpha = 2131165254;
	public static final int abc_tab_indicator_material = 2131165255;
	public static final int abc_tab_indicator_mtrl_alpha = 2131165256;
	public static final int abc_text_cursor_material = 2131165257;
	public static final int abc_text_select_handle_left_mtrl_dark = 2131165258;
	public static final int abc_text_select_handle_left_mtrl_light = 2131165259;
	public static final int abc_text_select_handle_middle_mtrl_dark = 2131165260;
	public static final int abc_text_select_handle_middle_mtrl_light = 2131165261;
	public static final int abc_text_select_handle_right_mtrl_dark = 2131165262;
	public static final int abc_text_select_handle_right_mtrl_light = 2131165263;
	public static final int abc_textfield_activated_mtrl_alpha = 2131165264;
	public static final int abc_textfield_default_mtrl_alpha = 2131165265;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131165266;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131165267;
	public static final int abc_textfield_search_material = 2131165268;
	/**
	 * Last entry with the abc_ prefix: 2131165269 - 2131165184 = 85 (0x55). All 86 prefixed ids,
	 * entries 0 through 85, sit in one contiguous block because the names sort together.
	 */
	public static final int abc_vector_test = 2131165269;
	/**
	 * First name after the abc_ block, at entry 86 (0x56, value 0x7F070056). Inserting a new
	 * drawable whose name sorts before this one would shift this id and every id after it by one.
	 * Any stored or hard-coded copy of these numbers would then point at a different drawable.
	 */
	public static final int bg_dialog = 2131165270;
	public static final int bg_feedback = 2131165271;
	public static final int bg_item = 2131165272;
	public static final int bg_label = 2131165273;
	public static final int bg_sort = 2131165274;
	public static final int bg_version = 2131165275;
	/**
	 * Entry 92 (0x5C). This group of four checkbox names and the four radio names below interleave
	 * with btn_feedback purely by alphabetical order, not by what they draw.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131165276;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165277;
	public static final int btn_checkbox_unchecked_mtrl = 2131165278;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165279;
	public static final int btn_feedback = 2131165280;
	public static final int btn_radio_off_mtrl = 2131165281;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131165282;
	public static final int btn_radio_on_mtrl = 2131165283;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131165284;
	public static final int circle_solid_main = 2131165285;
	public static final int edit_white = 2131165286;
	/**
	 * Start of the ic_ names at entry 103 (0x67). The many name_checked pairs that follow each
	 * take two consecutive entries, unchecked first, because the name with the extra _checked
	 * suffix sorts after its shorter base name.
	 */
	public static final int ic_account = 2131165287;
	public static final int ic_add = 2131165288;
	public static final int ic_alipay = 2131165289;
	public static final int ic_alipay_checked = 2131165290;
	public static final int ic_alitao = 2131165291;
	public static final int ic_alitao_checked = 2131165292;
	public static final int ic_back = 2131165293;
	public static final int ic_baidu = 2131165294;
	public static final int ic_baidu_checked = 2131165295;
	public static final int ic_classify = 2131165296;
	public static final int ic_classify_all = 2131165297;
	public static final int ic_classify_app = 2131165298;
	public static final int ic_classify_email = 2131165299;
	public static final int ic_classify_game = 2131165300;
	public static final int ic_classify_other = 2131165301;
	public static final int ic_classify_study = 2131165302;
	public static final int ic_classify_web = 2131165303;
	public static final int ic_classify_work = 2131165304;
	public static final int ic_delete = 2131165305;
	public static final int ic_ding = 2131165306;
	public static final int ic_ding_checked = 2131165307;
	public static final int ic_email = 2131165308;
	public static final int ic_enter = 2131165309;
	public static final int ic_facebook = 2131165310;
	public static final int ic_facebook_checked = 2131165311;
	public static final int ic_file = 2131165312;
	public static final int ic_folder = 2131165313;
	public static final int ic_github = 2131165314;
	public static final int ic_github_checked = 2131165315;
	public static final int ic_label = 2131165316;
	public static final int ic_linkedin = 2131165317;
	public static final int ic_linkedin_checked = 2131165318;
	public static final int ic_loading = 2131165319;
	public static final int ic_lock = 2131165320;
	public static final int ic_mobile = 2131165321;
	public static final int ic_more = 2131165322;
	public static final int ic_other = 2131165323;
	public static final int ic_other_checked = 2131165324;
	/**
	 * Entry 2131165325 - 2131165184 = 141 (0x8D). Nothing in the value carries meaning beyond its
	 * position; two drawables with similar purposes share no bits apart from the common 0x7F07
	 * prefix.
	 */
	public static final int ic_pwd = 2131165325;
	public static final int ic_qq = 2131165326;
	public static final int ic_qq_checked = 2131165327;
	public static final int ic_right = 2131165328;
	public static final int ic_search = 2131165329;
	public static final int ic_security_question = 2131165330;
	public static final int ic_settings = 2131165331;
	public static final int ic_show_data = 2131165332;
	public static final int ic_sina = 2131165333;
	public static final int ic_sina_checked = 2131165334;
	public static final int ic_third_party = 2131165335;
	public static final int ic_web = 2131165336;
	public static final int ic_wechat = 2131165337;
	public static final int ic_wechat_checked = 2131165338;
	/**
	 * notification_ names begin at entry 155 (0x9B). They run through entry 166, followed by
	 * notify_panel_notification_icon_bg at 167.
	 */
	public static final int notification_action_background = 2131165339;
	public static final int notification_bg = 2131165340;
	public static final int notification_bg_low = 2131165341;
	public static final int notification_bg_low_normal = 2131165342;
	public static final int notification_bg_low_pressed = 2131165343;
	public static final int notification_bg_normal = 2131165344;
	public static final int notification_bg_normal_pressed = 2131165345;
	public static final int notification_icon_background = 2131165346;
	public static final int notification_template_icon_bg = 2131165347;
	public static final int notification_template_icon_low_bg = 2131165348;
	public static final int notification_tile_bg = 2131165349;
	public static final int notify_panel_notification_icon_bg = 2131165350;
	/**
	 * Entry 2131165351 - 2131165184 = 167? No: 2131165351 - 2131165184 = 167 belongs to
	 * notify_panel above only if both values matched, and they do not. notify_panel is 2131165350,
	 * entry 166, so start_page is entry 167 (0xA7).
	 */
	public static final int start_page = 2131165351;
	public static final int tooltip_frame_dark = 2131165352;
	public static final int tooltip_frame_light = 2131165353;
	/**
	 * tt_appdownloader_ names take entries 170 through 176 (0xAA to 0xB0). The underscore after
	 * "tt" sorts before the letter "d", so all seven precede the ttdownloader_ names below.
	 */
	public static final int tt_appdownloader_action_bg = 2131165354;
	public static final int tt_appdownloader_action_new_bg = 2131165355;
	public static final int tt_appdownloader_ad_detail_download_progress = 2131165356;
	public static final int tt_appdownloader_detail_download_success_bg = 2131165357;
	public static final int tt_appdownloader_download_progress_bar_horizontal = 2131165358;
	public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131165359;
	public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131165360;
	/**
	 * Entry 177 (0xB1), first of the eleven ttdownloader_ ids, which run to the end of the class.
	 */
	public static final int ttdownloader_bg_appinfo_btn = 2131165361;
	public static final int ttdownloader_bg_appinfo_dialog = 2131165362;
	public static final int ttdownloader_bg_button_blue_corner = 2131165363;
	public static final int ttdownloader_bg_kllk_btn1 = 2131165364;
	public static final int ttdownloader_bg_kllk_btn2 = 2131165365;
	public static final int ttdownloader_bg_transparent = 2131165366;
	public static final int ttdownloader_bg_white_corner = 2131165367;
	public static final int ttdownloader_dash_line = 2131165368;
	public static final int ttdownloader_icon_back_arrow = 2131165369;
	public static final int ttdownloader_icon_download = 2131165370;
	/**
	 * Final entry, 2131165371 - 2131165184 = 187 (0xBB), so the table holds 188 ids. A value above
	 * 0x7F0700BB would have no field in this class.
	 */
	public static final int ttdownloader_icon_yes = 2131165371;

	/**
	 * Public no-argument constructor with an empty body. It sets nothing, since all data lives in
	 * the static constants, and an instance adds no behavior.
	 */
	public R$drawable() {
	}
}
