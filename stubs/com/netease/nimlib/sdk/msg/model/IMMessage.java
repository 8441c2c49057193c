/*
 * Stand-in for the NetEase IM SDK (not served here): one message.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface IMMessage {

    /** The account of the other side of the conversation. */
    String getSessionId();

    SessionTypeEnum getSessionType();

    String getContent();
}
