/*
 * Carries the list of gifts requested in a chat message; the field and its getter both give direct
 * access to that list.
 */
package com.dratalio.lockuchat.attach;

import com.dratalio.lockuchat.bean.AskForGifts;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.List;

/**
 * The gifts that the host asks for.
 */
public class AskGiftsAttachment implements MsgAttachment {
    public List<AskForGifts> askForGifts;

    public List<AskForGifts> getAskForGifts() {
        return askForGifts;
    }
}
