/*
 * Gathers view ids from R under the same names: user row parts, cancel and confirm buttons, chat
 * message parts, gift, emoji and pager views, and the floating window and notification views. An
 * id names a view in whatever layout declares it, so one constant serves every layout that uses
 * that name. findViewById with an id the inflated layout lacks returns null.
 */
package app.res;

import com.dratalio.evnelia.R;

/**
 * View ids as compile-time constants.
 */
public final class ViewIds {
  public static final int iv_country = R.id.iv_country;

  public static final int iv_headimg = R.id.iv_headimg;

  public static final int iv_level = R.id.iv_level;

  public static final int tv_content = R.id.tv_content;

  public static final int tv_date = R.id.tv_date;

  public static final int tv_cancel = R.id.tv_cancel;

  public static final int tv_sure = R.id.tv_sure;

  public static final int tv_title = R.id.tv_title;

  public static final int tv_msg_num = R.id.tv_msg_num;

  public static final int tv_nickname = R.id.tv_nickname;

  public static final int tv_status = R.id.tv_status;

  public static final int content_view = R.id.content_view;

  /**
   * Head, voice and type views come in left and right pairs, one id for each side.
   */
  public static final int iv_head_left = R.id.iv_head_left;

  public static final int iv_head_right = R.id.iv_head_right;

  public static final int pb_msg_status = R.id.pb_msg_status;

  public static final int iv_msg_alert = R.id.iv_msg_alert;

  public static final int tv_send_gift = R.id.tv_send_gift;

  public static final int tv_chat_msg = R.id.tv_chat_msg;

  public static final int rv_answer = R.id.rv_answer;

  public static final int ll_msg_content = R.id.ll_msg_content;

  public static final int layout_msg_progress = R.id.layout_msg_progress;

  public static final int tv_msg_translate = R.id.tv_msg_translate;

  public static final int tv_msg = R.id.tv_msg;

  public static final int tv_label = R.id.tv_label;

  public static final int tv_diamond = R.id.tv_diamond;

  public static final int tv_vip = R.id.tv_vip;

  public static final int iv_back = R.id.iv_back;

  public static final int tv_ask_4_gift_score = R.id.tv_ask_4_gift_score;

  public static final int tv_ask_4_gift_name = R.id.tv_ask_4_gift_name;

  public static final int iv_ask_4_gift = R.id.iv_ask_4_gift;

  public static final int line = R.id.line;

  public static final int iv_voice_right = R.id.iv_voice_right;

  public static final int iv_voice_left = R.id.iv_voice_left;

  public static final int iv_type_right = R.id.iv_type_right;

  public static final int iv_type_left = R.id.iv_type_left;

  public static final int iv_image = R.id.iv_image;

  public static final int fl_content = R.id.fl_content;

  public static final int pb_downing = R.id.pb_downing;

  public static final int tv_answer = R.id.tv_answer;

  public static final int iv_gift = R.id.iv_gift;

  public static final int tv_who_send = R.id.tv_who_send;

  public static final int tv_gift_name = R.id.tv_gift_name;

  public static final int tv_gift_desc = R.id.tv_gift_desc;

  public static final int tv_title_ask = R.id.tv_title_ask;

  public static final int rv_ask_gifts = R.id.rv_ask_gifts;

  public static final int rv_emoji_tabs = R.id.rv_emoji_tabs;

  public static final int vp_emoji = R.id.vp_emoji;

  public static final int tv_emoji = R.id.tv_emoji;

  public static final int pb_loading = R.id.pb_loading;

  /**
   * recyclerView and viewPager are generic names, so they resolve to the same id in every layout
   * that declares them. A lookup returns the first match in the inflated tree.
   */
  public static final int recyclerView = R.id.recyclerView;

  public static final int rl_bottom = R.id.rl_bottom;

  public static final int tv_diamonds = R.id.tv_diamonds;

  public static final int tv_give = R.id.tv_give;

  public static final int tv_recharge = R.id.tv_recharge;

  public static final int viewPager = R.id.viewPager;

  public static final int tv_name = R.id.tv_name;

  public static final int tv_price = R.id.tv_price;

  public static final int iv_noselect = R.id.iv_noselect;

  public static final int iv_select = R.id.iv_select;

  /**
   * Ids ending in float_notification or float_window sit apart from those ending only in
   * notification, so a lookup against the wrong layout finds nothing.
   */
  public static final int iv_head_float_notification = R.id.iv_head_float_notification;

  public static final int ll_content_float_notification = R.id.ll_content_float_notification;

  public static final int ll_in = R.id.ll_in;

  public static final int ll_out_float_window = R.id.ll_out_float_window;

  public static final int tv_content_float_notification = R.id.tv_content_float_notification;

  public static final int tv_title_float_notification = R.id.tv_title_float_notification;

  public static final int iv_head_notification = R.id.iv_head_notification;

  public static final int tv_title_notification = R.id.tv_title_notification;

  public static final int tv_content_notification = R.id.tv_content_notification;
}
