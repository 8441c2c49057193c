package app.res;

import com.dratalio.evnelia.R;

/**
 * Layout resource ids as compile-time constants.
 */
public final class LayoutIds {
  public static final int item_recent_user = R.layout.item_recent_user;

  public static final int pop_confirm = R.layout.pop_confirm;
}
