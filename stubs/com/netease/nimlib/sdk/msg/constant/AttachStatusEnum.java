/*
 * Stand-in for the NetEase IM SDK (not served here): where a message's file stands.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def, transferring, transferred, fail
}
