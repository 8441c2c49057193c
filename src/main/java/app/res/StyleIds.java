package app.res;

import com.dratalio.evnelia.R;

/**
 * Style resource ids as compile-time constants.
 */
public final class StyleIds {
  /**
   * Mirrors the style of the same name; renaming one means renaming both.
   */
  public static final int confirm_style = R.style.confirm_style;

  public static final int gift_style = R.style.gift_style;
}
