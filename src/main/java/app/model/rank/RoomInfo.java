/*
 * Holds room data close to RoomDetail's. Under the same keys it names fields roomAccid, creator
 * and category where RoomDetail has accid, tagline and nickName, and it has no settings.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class RoomInfo {
    @SerializedName("uqnswyepgrteScntcerdaiwdnyfgiaIfvd")
    public String roomName;
    @SerializedName("ircmsyIknd")
    public String roomOwner;
    @SerializedName("nbcixqcztkhhnkmansmmre")
    public String roomNotice;
    @SerializedName("ifncydorwn")
    public String province;
    @SerializedName("mpwidrdgadfqlgreimIrjcvjonun")
    public String city;
    @SerializedName("sgdmhvarqlbzlppIhrcwlouxn")
    public String district;
    @SerializedName("neyaektimipeoirnbcaodlwzFwrlatamigbeUuerdgl")
    public String roomAccid;
    @SerializedName("aojgmge")
    public int maxMembers;
    @SerializedName("gudendnnqdqyemxr")
    public String iconUrl;
    @SerializedName("sgqiuaggdn")
    public String announcement;
    @SerializedName("cmyopeuvdniztmhrfly")
    public String creator;
    @SerializedName("tjmyljpule")
    public String category;
    @SerializedName("hodi")
    public boolean muted;
    /**
     * valid shares its key with RoomDetail.forbidden, so one payload read into both classes puts
     * the same boolean under both names.
     */
    @SerializedName("oiqncqlvyihenyue")
    public boolean valid;
    /**
     * roomId is an int under the same key in RoomDetail and RoomSummary.
     */
    @SerializedName("uypsvoesmrulIokd")
    public int roomId;
}
