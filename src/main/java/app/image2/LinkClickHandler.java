/*
 * Empty marker type; VipLinkSpan casts its handler to SystemMsgHolder.
 */
package app.image2;

public interface LinkClickHandler {

}
