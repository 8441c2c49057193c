package app.chat.core.model.entity;

/**
 * A gift on sale: its id, name, image and price in diamonds.
 */
public class GiftInfo {
    public int id;
    public String giftName;
    public String imageUrl;
    /**
     * Price as a whole number of diamonds.
     */
    public int diamondNum;
}
