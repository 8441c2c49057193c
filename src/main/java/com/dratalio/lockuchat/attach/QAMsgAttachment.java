package com.dratalio.lockuchat.attach;

import com.dratalio.lockuchat.bean.QAAnswer;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.List;

/**
 * A question card sent in the chat, with the answers to choose from.
 */
public class QAMsgAttachment implements MsgAttachment {
    public String question;
    /**
     * The getter hands out this same list, so the adapter shows it as is.
     */
    public List<QAAnswer> answers;

    public String getQuestion() {
        return question;
    }

    public List<QAAnswer> getAnswers() {
        return answers;
    }
}
