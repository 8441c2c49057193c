/*
 * Stand-in for the NetEase IM SDK (not served here): the kinds of message.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, image, audio, video, notification, tip, custom
}
