/*
 * Stand-in for the NetEase IM SDK (not served here): the content of a custom message.
 */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
}
