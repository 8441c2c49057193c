/*
 * Holds a long timestamp, a name and a phone string; its three keys are the same ones MessageInfo
 * uses for timestamp, sender and content.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class ContactBrief {
    @SerializedName("iivmfcadngwxepkIgsd")
    public long timestamp;
    @SerializedName("ijimisawhgyyeetUcsrvtl")
    public String name;
    @SerializedName("thkhrfuoumosbppUkmrpfl")
    public String phone;
}
