/*
 * Marker interface with no methods; UrlClickSpan casts its listener to SystemMsgHolder before
 * using it.
 */
package app.chat.model;

public interface SpanActionListener {
}
