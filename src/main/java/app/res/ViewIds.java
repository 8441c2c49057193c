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
}
