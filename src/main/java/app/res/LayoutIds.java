/*
 * Gathers layout ids from R under the same names: recent user items, chat message items, emoji and
 * gift pickers, popups, and floating window and notification layouts.
 */
package app.res;

import com.dratalio.evnelia.R;

/**
 * Layout resource ids as compile-time constants.
 */
public final class LayoutIds {
  public static final int item_recent_user = R.layout.item_recent_user;

  public static final int pop_confirm = R.layout.pop_confirm;

  /**
   * Each value is read from the R field of the same name, so it always matches the id that
   * inflating by R would use.
   */
  public static final int item_chat_text = R.layout.item_chat_text;

  public static final int item_chat_picture = R.layout.item_chat_picture;

  public static final int item_chat_audio_video = R.layout.item_chat_audio_video;

  public static final int item_scan_image = R.layout.item_scan_image;

  public static final int item_chat_voice = R.layout.item_chat_voice;

  public static final int item_chat_unkown = R.layout.item_chat_unkown;

  public static final int item_chat_qa_answer = R.layout.item_chat_qa_answer;

  public static final int item_chat_qa = R.layout.item_chat_qa;

  public static final int item_chat_gift = R.layout.item_chat_gift;

  public static final int item_chat_ask_gift_item = R.layout.item_chat_ask_gift_item;

  public static final int item_chat_ask_gift = R.layout.item_chat_ask_gift;

  public static final int pop_diamond_no_enough = R.layout.pop_diamond_no_enough;

  /**
   * The emoji picker's view, page and item layouts come first, then the gift popup's page, item
   * and point layouts.
   */
  public static final int view_emoji_select = R.layout.view_emoji_select;

  public static final int item_emoji_page = R.layout.item_emoji_page;

  public static final int item_emoji = R.layout.item_emoji;

  public static final int pop_gift = R.layout.pop_gift;

  public static final int item_gift_page = R.layout.item_gift_page;

  public static final int item_gift = R.layout.item_gift;

  public static final int item_gift_point = R.layout.item_gift_point;

  /**
   * The floating window and notification layouts close the list.
   */
  public static final int float_notification = R.layout.float_notification;

  public static final int float_window_audio = R.layout.float_window_audio;

  public static final int notification_message = R.layout.notification_message;
}
