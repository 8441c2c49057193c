/*
 * Holds a name, an avatar string and a long creation time; the time's key is one that other
 * classes here read as an int id.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class UserBrief {
    @SerializedName("tjmyljpule")
    public String name;
    @SerializedName("ifncydorwn")
    public String avatar;
    @SerializedName("iwxd")
    public long createTime;

}
