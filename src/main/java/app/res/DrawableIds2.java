/*
 * Binds 33 names to fixed int values that other code uses as identifiers; nothing here reads or
 * changes them. Values rise strictly in declaration order from 2131623937 to 2131624070 with gaps,
 * and this range overlaps none of the ranges in MiscIds, StringIds or WeekIds.
 */
package app.res;

/**
 * Each field is a compile-time constant that is copied into callers when they compile, so changing
 * a value here needs those callers rebuilt.
 */
public final class DrawableIds2 {
  public static final int app_icon = 2131623937;

  public static final int chat_diamond_back = 2131623950;

  public static final int chat_diamond_top = 2131623951;

  public static final int country_placeholder = 2131623952;

  public static final int free_chat_top_back = 2131623958;

  public static final int free_chat_top_bg = 2131623959;

  public static final int ic_chat_video_last = 2131623969;

  public static final int ic_launcher_round = 2131623972;

  public static final int ic_right_chat_option = 2131623987;

  public static final int ic_video_strategy_diamond = 2131623989;

  public static final int icon_back_chat = 2131623991;

  public static final int icon_chat_msg_audio = 2131623993;

  public static final int icon_chat_msg_video_left = 2131623994;

  public static final int icon_chat_msg_video_right = 2131623995;

  public static final int icon_diamonds_gift = 2131623997;

  public static final int icon_emoji_chat_bottom = 2131623998;

  public static final int icon_gift_chat = 2131623999;

  public static final int icon_keyboard_chat = 2131624004;

  public static final int icon_kuohao_gift = 2131624005;

  public static final int icon_more_chat = 2131624007;

  public static final int icon_more_chat_bottom = 2131624008;

  public static final int icon_no_msg = 2131624010;

  public static final int icon_phone_chat = 2131624011;

  public static final int icon_picture_chat = 2131624012;

  public static final int icon_placeholder_user = 2131624013;

  public static final int icon_record_voice_chat = 2131624014;

  public static final int icon_send_failed = 2131624015;

  public static final int icon_video_chat = 2131624023;

  public static final int icon_voice_chat_bottom = 2131624024;

  public static final int icon_x_chat = 2131624025;

  public static final int img_failed = 2131624028;

  /**
   * level_icon_place_holder at 2131624031 and video_strategy_free at 2131624070 are 39 apart, the
   * widest gap between neighbouring values in the class.
   */
  public static final int level_icon_place_holder = 2131624031;

  public static final int video_strategy_free = 2131624070;
}
