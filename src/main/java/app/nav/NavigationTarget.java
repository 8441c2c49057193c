/*
 * Marker type with no members, used as the declared type of AppNavigator.delegate.
 */
package app.nav;

public interface NavigationTarget {
}
