/*
 * Empty interface; VipLinkSpan casts whatever it receives as one to SystemMsgListener.
 */
package app.net.manager2;

public interface ClickHandler {
}
