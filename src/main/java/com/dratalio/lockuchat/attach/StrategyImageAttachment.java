package com.dratalio.lockuchat.attach;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A picture that the host sends as a card.
 */
public class StrategyImageAttachment implements MsgAttachment {
    /**
     * The picture's address as sent; nothing checks it here.
     */
    public String image;

    public String getImage() {
        return image;
    }
}
