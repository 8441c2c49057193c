package com.dratalio.lockuchat.bean;

/**
 * A gift that the host asks for: its id, image, price in diamonds and name.
 */
public class AskForGifts {
    /**
     * Names as the server sends them; diamondNum is the price.
     */
    public int gId;
    public String url;
    public int diamondNum;
    public String meGiftName;
}
