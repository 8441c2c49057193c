/*
 * Has no methods; VipLinkSpan casts whatever it receives to SystemMsgHolder.
 */
package app.net.api2;

public interface VipLinkListener {
}
