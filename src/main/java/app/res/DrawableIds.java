/*
 * Gathers drawable ids from the app's R class under the same names in one class, so other code can
 * read them from here rather than from R.
 */
package app.res;

import com.dratalio.evnelia.R;

/**
 * Drawable resource ids as compile-time constants.
 */
public final class DrawableIds {
  public static final int ic_point_online = R.drawable.ic_point_online;

  public static final int ic_point_offline = R.drawable.ic_point_offline;

  public static final int ic_point_busy = R.drawable.ic_point_busy;

  public static final int img_transparent = R.drawable.img_transparent;

  /**
   * Voice animations, the last voice frames and the message backgrounds come in left and right
   * pairs, one id for each side.
   */
  public static final int voice_anim_right = R.drawable.voice_anim_right;

  public static final int voice_anim_left = R.drawable.voice_anim_left;

  public static final int ic_voice_right3 = R.drawable.ic_voice_right3;

  public static final int ic_voice_left3 = R.drawable.ic_voice_left3;

  public static final int bg_msg_left = R.drawable.bg_msg_left;

  public static final int bg_msg_right = R.drawable.bg_msg_right;
}
