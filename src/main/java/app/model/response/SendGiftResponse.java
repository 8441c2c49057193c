package app.model.response;

/**
 * The gift sent, as the server booked it.
 */
public class SendGiftResponse {
    public int giftId;
    public String giftName;
    public String giftUrl;
    public int giftCount;
    public String giftDesc;
    /**
     * Kept exactly as the server sent it; nothing is recomputed here.
     */
    public int giftPrice;
    public String receiverId;
    public String senderId;
}
