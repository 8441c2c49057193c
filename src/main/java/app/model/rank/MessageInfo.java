/*
 * Represents one message by a long timestamp, sender, content and read flag; its first three keys
 * are the ones ContactBrief uses, and read is false when absent.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

/**
 * 消息信息
 */
public class MessageInfo {

    @SerializedName("iivmfcadngwxepkIgsd")
    public long timestamp;
    @SerializedName("ijimisawhgyyeetUcsrvtl")
    public String sender;
    @SerializedName("thkhrfuoumosbppUkmrpfl")
    public String content;
    @SerializedName("inksobAfhdoidyhPcahbpogktvio")
    public boolean read;

}
