/*
 * Empty marker type; LinkSpan casts it to SystemMsgListener before use.
 */
package app.net.service;

public interface LinkTarget {
}
