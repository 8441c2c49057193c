package app.model.request;

/**
 * A gift to send: to whom and which.
 */
public class SendGiftRequest {
    public String toUserId;
    /**
     * giftId stays 0 and toUserId null until assigned.
     */
    public int giftId;
}
