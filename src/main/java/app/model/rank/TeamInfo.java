/*
 * Holds a team summary, code and owner as strings; the key for code is the one TimedItem reads as
 * a long timestamp.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class TeamInfo {
    @SerializedName("pvwaxfyxmThmybgpote")
    public String summary;
    @SerializedName("oprrcodatehjrlzIhed")
    public String code;
    @SerializedName("guyofooipdwyslsIqhd")
    public String owner;
}
