package app.model.rank;

import com.google.gson.annotations.SerializedName;

/**
 * Summarizes a room by name, cover, notice, creator, level, subtitle, accid, id, member counts,
 * type, description, label and MediaInfo settings, all mapped by Gson.
 */
public class RoomSummary {
    @SerializedName("uqnswyepgrteScntcerdaiwdnyfgiaIfvd")
    public String roomName;
    /**
     * roomCover uses the key that RoomDetail and RoomInfo read as roomOwner.
     */
    @SerializedName("ircmsyIknd")
    public String roomCover;
    @SerializedName("sehmhbaablvnlblInzmruaosghte")
    public String notice;
    @SerializedName("mzbibbdovdgylsdeegIvtmruajcgbqe")
    public String creator;
    /**
     * level is read from the key RoomDetail and RoomInfo map to maxMembers, while maxMembers here
     * comes from a different key.
     */
    @SerializedName("aojgmge")
    public int level;
    @SerializedName("iapmflaflgtae")
    public String subtitle;
    @SerializedName("neyaektimipeoirnbcaodlwzFwrlatamigbeUuerdgl")
    public String accid;
    @SerializedName("uypsvoesmrulIokd")
    public int roomId;
    @SerializedName("syicszoturfge")
    public int memberCount;
    @SerializedName("cmyopeuvdniztmhrfly")
    public String type;
    @SerializedName("biiecfskytisHilewclljp")
    public String description;
    @SerializedName("ckaojunwrsthugomgge")
    public int maxMembers;
    @SerializedName("ngqayvmkwe")
    public String label;
    @SerializedName("lfseedvmxekcljyDzoayptqra")
    public MediaInfo settings;
}
