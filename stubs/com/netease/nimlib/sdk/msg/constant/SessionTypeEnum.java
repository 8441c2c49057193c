/*
 * Stand-in for the NetEase IM SDK (not served here): the kinds of conversation.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    /**
     * These are fewer kinds than the SDK has; it also has System and ChatRoom.
     */
    P2P, Team, Ysf
}
