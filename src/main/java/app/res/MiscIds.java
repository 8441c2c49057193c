/*
 * Two consecutive int constants, 2131689472 and 2131689473, in a range no other class here uses.
 */
package app.res;

public final class MiscIds {
  public static final int connecting = 2131689472;

  public static final int picture_music = 2131689473;
}
