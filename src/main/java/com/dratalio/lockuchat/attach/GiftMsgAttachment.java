/*
 * Holds one gift message's data: which gift it is, how many were sent, the price, and who sent and
 * who received it, all set together by the constructor. Only the URL, name and description have
 * getters; the other fields are read directly. None of the fields are final, so any of them can be
 * changed after construction.
 */
package com.dratalio.lockuchat.attach;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A gift sent in the chat.
 */
public class GiftMsgAttachment implements MsgAttachment {
    public int giftId;
    public String giftName;
    public String giftUrl;
    public int giftCount;
    public String giftDesc;
    public int giftPrice;
    public String receiverId;
    public String senderId;

    public GiftMsgAttachment(int giftId, String giftName, String giftUrl, int giftCount, String giftDesc, int giftPrice,
            String receiverId, String senderId) {
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftUrl = giftUrl;
        this.giftCount = giftCount;
        this.giftDesc = giftDesc;
        this.giftPrice = giftPrice;
        this.receiverId = receiverId;
        this.senderId = senderId;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftDesc() {
        return giftDesc;
    }
}
