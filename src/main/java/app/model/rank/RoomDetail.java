/*
 * Describes a room by name, owner, notice, location, member limit, icon, tagline, accid, nickname,
 * three flags and an id, plus a MediaInfo for settings. Most keys match RoomInfo's, but the key
 * read as tagline here is creator there, and the key for forbidden here is valid there.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class RoomDetail {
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
    @SerializedName("aojgmge")
    public int maxMembers;
    /**
     * settings is null unless the JSON holds an object under its key.
     */
    @SerializedName("lfseedvmxekcljyDzoayptqra")
    public MediaInfo settings;
    @SerializedName("gudendnnqdqyemxr")
    public String iconUrl;
    @SerializedName("cmyopeuvdniztmhrfly")
    public String tagline;
    @SerializedName("neyaektimipeoirnbcaodlwzFwrlatamigbeUuerdgl")
    public String accid;
    @SerializedName("tjmyljpule")
    public String nickName;
    /**
     * muted, forbidden and valid are three independent booleans, and each is false when its key is
     * missing.
     */
    @SerializedName("hodi")
    public boolean muted;
    @SerializedName("oiqncqlvyihenyue")
    public boolean forbidden;
    @SerializedName("blxukosdiy")
    public boolean valid;
    @SerializedName("uypsvoesmrulIokd")
    public int roomId;
}
