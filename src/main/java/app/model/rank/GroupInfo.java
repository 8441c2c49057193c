/*
 * Describes a group by id, code, name, avatar, intro, category, owner, region, member counts,
 * announcement and accid. Several of its keys appear in other classes of this package under other
 * field names, so match fields by key and not by name when the same payload is read into another
 * class.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

public class GroupInfo {
    @SerializedName("iwxd")
    public int id;
    @SerializedName("tjmyljpule")
    public String code;
    @SerializedName("ayecmjccxipcd")
    public String name;
    @SerializedName("ioadjeHnoafysahh")
    public String avatar;
    @SerializedName("nbcixqcztkhhnkmansmmre")
    public String intro;
    @SerializedName("aldpmwp")
    public String category;
    @SerializedName("ifncydorwn")
    public String owner;
    @SerializedName("gudendnnqdqyemxr")
    public String region;
    @SerializedName("aojgmge")
    public int memberCount;
    /**
     * maxMembers and memberCount are separate ints, and nothing here keeps memberCount within
     * maxMembers.
     */
    @SerializedName("ljqipdnusebtSjmtbyapqtcgujvs")
    public int maxMembers;
    @SerializedName("cmyopeuvdniztmhrfly")
    public String announcement;
    @SerializedName("neyaektimipeoirnbcaodlwzFwrlatamigbeUuerdgl")
    public String accid;
}
