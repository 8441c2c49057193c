/*
 * Empty marker type; VipLinkSpan casts any listener it gets to a holder class.
 */
package app.net.manager;

public interface VipLinkListener {
}
