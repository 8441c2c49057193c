/*
 * Declares no methods; VipLinkSpan casts any instance it is given to SystemMsgPresenter.
 */
package app.net;

public interface VipClickListener {
}
