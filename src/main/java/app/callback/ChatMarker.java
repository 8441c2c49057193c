/*
 * Declares an empty marker interface that has no methods.
 */
package app.callback;

public interface ChatMarker {
}
