/*
 * Describes media by an integer width, a thumbnail URL and a URL; RoomDetail and RoomSummary embed
 * it as their settings field.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class MediaInfo {
    @SerializedName("ljxewxvgnerkl")
    public int width;
    @SerializedName("sgdmhvarqlbzlppIhrcwlouxn")
    public String thumbUrl;
    @SerializedName("bniislgosIkccfhohyn")
    public String url;
}
