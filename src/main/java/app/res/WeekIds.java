/*
 * One int constant, 2130903040, lower than every value in the three sibling classes.
 */
package app.res;

public final class WeekIds {
  public static final int weekname = 2130903040;
}
