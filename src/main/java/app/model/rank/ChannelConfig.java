/*
 * Holds a channel's cover URL, version, name and description as JSON fields mapped by Gson.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class ChannelConfig {
    @SerializedName("neyaektimipeoirnbcaodlwzFwrlatamigbeUuerdgl")
    public String coverUrl;
    @SerializedName("tjmyljpule")
    public int version = 1;
    @SerializedName("lvnacybwaeztl")
    public String channelName;
    @SerializedName("vepalhlccuqoe")
    public String description;

}
