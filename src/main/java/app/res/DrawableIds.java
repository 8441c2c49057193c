package app.res;

import com.dratalio.evnelia.R;

/**
 * Drawable resource ids as compile-time constants.
 */
public final class DrawableIds {
  public static final int ic_point_online = R.drawable.ic_point_online;

  public static final int ic_point_offline = R.drawable.ic_point_offline;

  public static final int ic_point_busy = R.drawable.ic_point_busy;
}
