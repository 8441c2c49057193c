/*
 * Empty marker interface; `VipLinkSpan` casts its target to `SystemMsgHolder`.
 */
package app.net.api;

public interface ClickTarget {

}
