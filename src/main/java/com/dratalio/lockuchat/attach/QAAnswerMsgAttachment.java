package com.dratalio.lockuchat.attach;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * The answer to a question card.
 */
public class QAAnswerMsgAttachment implements MsgAttachment {

    public String answer;

    public String getAnswer() {
        return answer;
    }
}
