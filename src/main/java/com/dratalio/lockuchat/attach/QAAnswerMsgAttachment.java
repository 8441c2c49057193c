/*
 * Holds the chosen answer of a question card and its ids. Both are set through setters, but only
 * the answer can be read back through a getter.
 */
package com.dratalio.lockuchat.attach;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * The answer to a question card.
 */
public class QAAnswerMsgAttachment implements MsgAttachment {
    public String answer;
    public String ids;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
