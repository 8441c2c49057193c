/*
 * Interface with no methods; VipLinkSpan casts its instance to MessageListener before use.
 */
package app.net.client2;

public interface VipLinkListener {

}
