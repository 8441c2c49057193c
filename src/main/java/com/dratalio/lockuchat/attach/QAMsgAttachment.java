package com.dratalio.lockuchat.attach;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A question card sent in the chat.
 */
public class QAMsgAttachment implements MsgAttachment {

    public String question;

    public String getQuestion() {
        return question;
    }
}
