/*
 * Assigns fixed int values to 279 names, declared in strictly ascending order from 2131755023 to
 * 2131755541, with no value repeated. The class only stores constants, and nothing here calls,
 * reads or writes them at run time. Long runs are consecutive, such as 2131755356 through
 * 2131755417, while gaps leave some numbers in the range unassigned. The range does not overlap
 * those of DrawableIds2, MiscIds or WeekIds, so a value alone shows which class it came from.
 */
package app.res;

/**
 * Fields are plain ints, so the compiler cannot tell a value from this class apart from one in
 * DrawableIds2; passing the wrong class's constant compiles and only misbehaves at run time. As
 * compile-time constants they are inlined into callers and may serve as switch case labels, where
 * two equal values would be a compile error.
 */
public final class StringIds {
  /**
   * The 27 fields from here through abc_toolbar_collapse_description take every value from
   * 2131755023 to 2131755049 without a gap, so a field added inside this run needs a number
   * outside it.
   */
  public static final int abc_action_bar_home_description = 2131755023;

  public static final int abc_action_bar_up_description = 2131755024;

  public static final int abc_action_menu_overflow_description = 2131755025;

  public static final int abc_action_mode_done = 2131755026;

  public static final int abc_activity_chooser_view_see_all = 2131755027;

  public static final int abc_activitychooserview_choose_application = 2131755028;

  public static final int abc_capital_off = 2131755029;

  public static final int abc_capital_on = 2131755030;

  public static final int abc_menu_alt_shortcut_label = 2131755031;

  public static final int abc_menu_ctrl_shortcut_label = 2131755032;

  public static final int abc_menu_delete_shortcut_label = 2131755033;

  public static final int abc_menu_enter_shortcut_label = 2131755034;

  public static final int abc_menu_function_shortcut_label = 2131755035;

  public static final int abc_menu_meta_shortcut_label = 2131755036;

  public static final int abc_menu_shift_shortcut_label = 2131755037;

  public static final int abc_menu_space_shortcut_label = 2131755038;

  public static final int abc_menu_sym_shortcut_label = 2131755039;

  public static final int abc_prepend_shortcut_label = 2131755040;

  public static final int abc_search_hint = 2131755041;

  public static final int abc_searchview_description_clear = 2131755042;

  public static final int abc_searchview_description_query = 2131755043;

  public static final int abc_searchview_description_search = 2131755044;

  public static final int abc_searchview_description_submit = 2131755045;

  public static final int abc_searchview_description_voice = 2131755046;

  public static final int abc_shareactionprovider_share_with = 2131755047;

  public static final int abc_shareactionprovider_share_with_application = 2131755048;

  public static final int abc_toolbar_collapse_description = 2131755049;

  /**
   * After 2131755049 the next value is 2131755056, so the six numbers 2131755050 to 2131755055 are
   * held by no field in this class.
   */
  public static final int androidx_camera_default_config_provider = 2131755056;

  public static final int answer_ing = 2131755057;

  public static final int app_name = 2131755058;

  public static final int appbar_scrolling_view_behavior = 2131755059;

  /**
   * The avcall_ and avchat_ entries run consecutively from 2131755063 to 2131755069, seven values,
   * after three unassigned numbers that follow appbar_scrolling_view_behavior at 2131755059.
   */
  public static final int avcall_be_rejected = 2131755063;

  public static final int avcall_cancel = 2131755064;

  public static final int avcall_is_busy_opposite = 2131755065;

  public static final int avcall_is_busy_self = 2131755066;

  public static final int avcall_is_reject = 2131755067;

  public static final int avcall_no_pick_up = 2131755068;

  public static final int avchat_call_finish = 2131755069;

  public static final int become_vip = 2131755070;

  /**
   * block is 2131755075 and block_fail is 2131755077; no field here holds 2131755076, so the run
   * is broken even though the names sit next to each other.
   */
  public static final int block = 2131755075;

  public static final int block_fail = 2131755077;

  public static final int block_suc = 2131755078;

  public static final int bottom_sheet_behavior = 2131755079;

  /**
   * The four brvah_ entries occupy 2131755080 to 2131755083 in a row, directly after
   * bottom_sheet_behavior at 2131755079.
   */
  public static final int brvah_load_complete = 2131755080;

  public static final int brvah_load_end = 2131755081;

  public static final int brvah_load_failed = 2131755082;

  public static final int brvah_loading = 2131755083;

  /**
   * After the brvah_ run ends at 2131755083, call_timeout skips to 2131755086, and the two
   * character_counter_ fields after it take 2131755090 and 2131755091.
   */
  public static final int call_timeout = 2131755086;

  public static final int character_counter_content_description = 2131755090;

  public static final int character_counter_pattern = 2131755091;

  public static final int chat_no_vip_text = 2131755093;

  public static final int click_back_to_continue_answer = 2131755096;

  public static final int click_to_call_back_now = 2131755098;

  public static final int click_to_restart = 2131755099;

  /**
   * From here through common_signin_button_text_long, 18 fields take the consecutive values
   * 2131755124 to 2131755141; 15 of them share the common_google_play_services_ prefix.
   */
  public static final int common_google_play_services_enable_button = 2131755124;

  public static final int common_google_play_services_enable_text = 2131755125;

  public static final int common_google_play_services_enable_title = 2131755126;

  public static final int common_google_play_services_install_button = 2131755127;

  public static final int common_google_play_services_install_text = 2131755128;

  public static final int common_google_play_services_install_title = 2131755129;

  public static final int common_google_play_services_notification_channel_name = 2131755130;

  public static final int common_google_play_services_notification_ticker = 2131755131;

  public static final int common_google_play_services_unknown_issue = 2131755132;

  public static final int common_google_play_services_unsupported_text = 2131755133;

  public static final int common_google_play_services_update_button = 2131755134;

  public static final int common_google_play_services_update_text = 2131755135;

  public static final int common_google_play_services_update_title = 2131755136;

  public static final int common_google_play_services_updating_text = 2131755137;

  public static final int common_google_play_services_wear_update_text = 2131755138;

  public static final int common_open_on_phone = 2131755139;

  public static final int common_signin_button_text = 2131755140;

  public static final int common_signin_button_text_long = 2131755141;

  public static final int confirm_hung_up = 2131755145;

  /**
   * MiscIds also declares a field named connecting, but with the value 2131689472 rather than
   * 2131755151; the two are different numbers, so the class qualifier decides which one a caller
   * gets, and both being int means the wrong choice still compiles.
   */
  public static final int connecting = 2131755151;

  public static final int del_chat = 2131755155;

  public static final int diamond_is_not_enough = 2131755160;

  public static final int each_min = 2131755164;

  public static final int error_page_later = 2131755168;

  /**
   * The 40 exo_ fields take every value from 2131755171 to 2131755210, and the two fab_ fields
   * that follow continue the run to 2131755212, giving 42 consecutive numbers.
   */
  public static final int exo_controls_fastforward_description = 2131755171;

  public static final int exo_controls_fullscreen_description = 2131755172;

  public static final int exo_controls_hide = 2131755173;

  public static final int exo_controls_next_description = 2131755174;

  public static final int exo_controls_pause_description = 2131755175;

  public static final int exo_controls_play_description = 2131755176;

  public static final int exo_controls_previous_description = 2131755177;

  public static final int exo_controls_repeat_all_description = 2131755178;

  public static final int exo_controls_repeat_off_description = 2131755179;

  public static final int exo_controls_repeat_one_description = 2131755180;

  public static final int exo_controls_rewind_description = 2131755181;

  public static final int exo_controls_show = 2131755182;

  public static final int exo_controls_shuffle_off_description = 2131755183;

  public static final int exo_controls_shuffle_on_description = 2131755184;

  public static final int exo_controls_stop_description = 2131755185;

  public static final int exo_controls_vr_description = 2131755186;

  public static final int exo_download_completed = 2131755187;

  public static final int exo_download_description = 2131755188;

  public static final int exo_download_downloading = 2131755189;

  public static final int exo_download_failed = 2131755190;

  public static final int exo_download_notification_channel_name = 2131755191;

  public static final int exo_download_removing = 2131755192;

  public static final int exo_item_list = 2131755193;

  public static final int exo_track_bitrate = 2131755194;

  public static final int exo_track_mono = 2131755195;

  public static final int exo_track_resolution = 2131755196;

  public static final int exo_track_role_alternate = 2131755197;

  public static final int exo_track_role_closed_captions = 2131755198;

  public static final int exo_track_role_commentary = 2131755199;

  public static final int exo_track_role_supplementary = 2131755200;

  public static final int exo_track_selection_auto = 2131755201;

  public static final int exo_track_selection_none = 2131755202;

  public static final int exo_track_selection_title_audio = 2131755203;

  public static final int exo_track_selection_title_text = 2131755204;

  public static final int exo_track_selection_title_video = 2131755205;

  public static final int exo_track_stereo = 2131755206;

  public static final int exo_track_surround = 2131755207;

  public static final int exo_track_surround_5_point_1 = 2131755208;

  public static final int exo_track_surround_7_point_1 = 2131755209;

  public static final int exo_track_unknown = 2131755210;

  public static final int fab_transformation_scrim_behavior = 2131755211;

  public static final int fab_transformation_sheet_behavior = 2131755212;

  /**
   * After fab_transformation_sheet_behavior at 2131755212 the values skip to 2131755218, leaving
   * five numbers unassigned in this class.
   */
  public static final int fcm_fallback_notification_channel_label = 2131755218;

  public static final int follow = 2131755220;

  public static final int free_chat_title = 2131755223;

  public static final int get_diamond = 2131755227;

  /**
   * get_vip_failed at 2131755230 and give at 2131755231 are consecutive, while get_diamond just
   * before them sits three numbers lower at 2131755227.
   */
  public static final int get_vip_failed = 2131755230;

  public static final int give = 2131755231;

  public static final int hide_bottom_view_on_scroll_behavior = 2131755245;

  /**
   * hold_and_talk is 2131755246, then 2131755247 is unassigned, and the two internet_ and two
   * invite_4_ fields run on from 2131755248 to 2131755251.
   */
  public static final int hold_and_talk = 2131755246;

  public static final int internet_is_no_good = 2131755248;

  public static final int internet_is_not_can_use = 2131755249;

  public static final int invite_4_video = 2131755250;

  public static final int invite_4_voice = 2131755251;

  /**
   * The lockchat_ and locku_im_ entries form the run 2131755260 to 2131755264; logining follows at
   * 2131755268, with 2131755265 to 2131755267 unassigned.
   */
  public static final int lockchat_cancel = 2131755260;

  public static final int lockchat_ok = 2131755261;

  public static final int locku_im_busy = 2131755262;

  public static final int locku_im_offline = 2131755263;

  public static final int locku_im_online = 2131755264;

  public static final int logining = 2131755268;

  /**
   * The msg_ entries are not fully consecutive: msg_picture_message is 2131755284 and msg_unknown
   * is 2131755286, so 2131755285 is unassigned, while mtrl_chip_close_icon_content_description
   * carries the run on to 2131755290.
   */
  public static final int msg_audio_message = 2131755282;

  public static final int msg_gift = 2131755283;

  public static final int msg_picture_message = 2131755284;

  public static final int msg_unknown = 2131755286;

  public static final int msg_video_chat = 2131755287;

  public static final int msg_video_message = 2131755288;

  public static final int msg_voice_chat = 2131755289;

  public static final int mtrl_chip_close_icon_content_description = 2131755290;

  public static final int net_call = 2131755296;

  public static final int new_call = 2131755299;

  public static final int no_url = 2131755314;

  public static final int nologin_in = 2131755315;

  /**
   * The eleven notification_status_ fields hold 2131755319 to 2131755329 in a row, and novip_info
   * extends the run by one to 2131755330.
   */
  public static final int notification_status_audio_msg = 2131755319;

  public static final int notification_status_custom_msg = 2131755320;

  public static final int notification_status_file_msg = 2131755321;

  public static final int notification_status_hidden_msg_content = 2131755322;

  public static final int notification_status_image_msg = 2131755323;

  public static final int notification_status_location_msg = 2131755324;

  public static final int notification_status_multi_msg_incoming = 2131755325;

  public static final int notification_status_notification_msg = 2131755326;

  public static final int notification_status_ticker_text = 2131755327;

  public static final int notification_status_unsupported_msg = 2131755328;

  public static final int notification_status_video_msg = 2131755329;

  public static final int novip_info = 2131755330;

  public static final int open_permission_to_chat = 2131755339;

  public static final int open_permission_to_use = 2131755340;

  /**
   * orther_internet_quality_no, orther_internet_quality_no_maybe and other_busy take 2131755341 to
   * 2131755343, right after open_permission_to_chat and open_permission_to_use, so 2131755339 to
   * 2131755343 form an unbroken run of five.
   */
  public static final int orther_internet_quality_no = 2131755341;

  public static final int orther_internet_quality_no_maybe = 2131755342;

  public static final int other_busy = 2131755343;

  /**
   * password_toggle_content_description and the four path_ fields take 2131755346 to 2131755350
   * consecutively; the next field, photo, jumps to 2131755356.
   */
  public static final int password_toggle_content_description = 2131755346;

  public static final int path_password_eye = 2131755347;

  public static final int path_password_eye_mask_strike_through = 2131755348;

  public static final int path_password_eye_mask_visible = 2131755349;

  public static final int path_password_strike_through = 2131755350;

  /**
   * photo at 2131755356 starts the longest unbroken run in the class: together with the 61
   * picture_ fields after it, every value up to 2131755417 is taken, 62 numbers in all.
   */
  public static final int photo = 2131755356;

  public static final int picture_all_audio = 2131755357;

  public static final int picture_audio = 2131755358;

  public static final int picture_audio_empty = 2131755359;

  public static final int picture_audio_error = 2131755360;

  public static final int picture_camera = 2131755361;

  public static final int picture_camera_roll = 2131755362;

  public static final int picture_camera_roll_num = 2131755363;

  public static final int picture_cancel = 2131755364;

  public static final int picture_choose_limit_seconds = 2131755365;

  public static final int picture_choose_max_seconds = 2131755366;

  public static final int picture_choose_min_seconds = 2131755367;

  public static final int picture_completed = 2131755368;

  public static final int picture_confirm = 2131755369;

  public static final int picture_data_exception = 2131755370;

  public static final int picture_data_null = 2131755371;

  public static final int picture_done = 2131755372;

  public static final int picture_done_front_num = 2131755373;

  public static final int picture_empty = 2131755374;

  public static final int picture_empty_audio_title = 2131755375;

  public static final int picture_empty_title = 2131755376;

  public static final int picture_error = 2131755377;

  public static final int picture_gif_tag = 2131755378;

  public static final int picture_go_setting = 2131755379;

  public static final int picture_jurisdiction = 2131755380;

  public static final int picture_know = 2131755381;

  public static final int picture_long_chart = 2131755382;

  public static final int picture_message_audio_max_num = 2131755383;

  public static final int picture_message_max_num = 2131755384;

  public static final int picture_message_video_max_num = 2131755385;

  public static final int picture_min_img_num = 2131755386;

  public static final int picture_min_video_num = 2131755387;

  public static final int picture_not_crop_data = 2131755388;

  public static final int picture_original_image = 2131755389;

  public static final int picture_pause_audio = 2131755390;

  public static final int picture_photo_camera = 2131755391;

  public static final int picture_photo_pictures = 2131755392;

  public static final int picture_photo_recording = 2131755393;

  public static final int picture_photograph = 2131755394;

  public static final int picture_play_audio = 2131755395;

  public static final int picture_please = 2131755396;

  public static final int picture_please_select = 2131755397;

  public static final int picture_preview = 2131755398;

  public static final int picture_preview_image_num = 2131755399;

  public static final int picture_preview_num = 2131755400;

  public static final int picture_prompt = 2131755401;

  public static final int picture_prompt_content = 2131755402;

  public static final int picture_quit_audio = 2131755403;

  public static final int picture_record_video = 2131755404;

  public static final int picture_recording_time_is_short = 2131755405;

  public static final int picture_rule = 2131755406;

  public static final int picture_save_error = 2131755407;

  public static final int picture_save_success = 2131755408;

  public static final int picture_select = 2131755409;

  public static final int picture_send = 2131755410;

  public static final int picture_send_num = 2131755411;

  public static final int picture_stop_audio = 2131755412;

  public static final int picture_take_picture = 2131755413;

  public static final int picture_tape = 2131755414;

  public static final int picture_video_error = 2131755415;

  public static final int picture_video_toast = 2131755416;

  public static final int picture_warning = 2131755417;

  /**
   * please_select_gift resumes at 2131755422 after the picture_ run ends at 2131755417, leaving
   * four numbers unassigned.
   */
  public static final int please_select_gift = 2131755422;

  /**
   * recharge, record_failed and record_max_time are consecutive at 2131755434 to 2131755436, and
   * the five fields from release_send to report run from 2131755444 to 2131755448.
   */
  public static final int recharge = 2131755434;

  public static final int record_failed = 2131755435;

  public static final int record_max_time = 2131755436;

  public static final int release_send = 2131755444;

  public static final int release_to_end = 2131755445;

  public static final int replay = 2131755446;

  public static final int reply = 2131755447;

  public static final int report = 2131755448;

  public static final int search_menu_title = 2131755462;

  public static final int send = 2131755466;

  public static final int send_failed = 2131755468;

  public static final int she_hung_up = 2131755476;

  public static final int status_bar_notification_info_overflow = 2131755482;

  /**
   * The str_ fields are split by a gap: str_ask_for through str_msg_ask_gift hold 2131755483 to
   * 2131755487, 2131755488 and 2131755489 are unassigned, and str_title_ask_for through
   * str_wait_for_an_answer hold 2131755490 to 2131755493.
   */
  public static final int str_ask_for = 2131755483;

  public static final int str_connectting = 2131755484;

  public static final int str_default_send_gift_desc = 2131755485;

  public static final int str_loading = 2131755486;

  public static final int str_msg_ask_gift = 2131755487;

  public static final int str_title_ask_for = 2131755490;

  public static final int str_title_receive_send_gift = 2131755491;

  public static final int str_title_send_send_gift = 2131755492;

  public static final int str_wait_for_an_answer = 2131755493;

  public static final int the_other_party = 2131755497;

  /**
   * tips, the three tips_not_wifi fields and today hold the consecutive values 2131755499 to
   * 2131755503.
   */
  public static final int tips = 2131755499;

  public static final int tips_not_wifi = 2131755500;

  public static final int tips_not_wifi_cancel = 2131755501;

  public static final int tips_not_wifi_confirm = 2131755502;

  public static final int today = 2131755503;

  /**
   * The nine ucrop_ fields take every value from 2131755505 to 2131755513; 2131755504, between
   * today and this run, is unassigned.
   */
  public static final int ucrop_crop = 2131755505;

  public static final int ucrop_error_input_data_is_absent = 2131755506;

  public static final int ucrop_gif_tag = 2131755507;

  public static final int ucrop_label_edit_photo = 2131755508;

  public static final int ucrop_label_original = 2131755509;

  public static final int ucrop_menu_crop = 2131755510;

  public static final int ucrop_mutate_exception_hint = 2131755511;

  public static final int ucrop_rotate = 2131755512;

  public static final int ucrop_scale = 2131755513;

  public static final int user_is_blacked = 2131755530;

  /**
   * version_old_please_update and the three video_ fields that follow hold 2131755533 to
   * 2131755536 in a row.
   */
  public static final int version_old_please_update = 2131755533;

  public static final int video_loading_failed = 2131755534;

  public static final int video_strategy_left = 2131755535;

  public static final int video_strategy_right = 2131755536;

  public static final int vip_time_expired = 2131755538;

  /**
   * yesterday carries 2131755541, the largest value in the class; a field appended after it keeps
   * the ascending order only if its number is larger.
   */
  public static final int yesterday = 2131755541;
}
