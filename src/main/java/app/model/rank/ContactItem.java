/*
 * Describes a contact entry by name, an integer type and a remark; type is 0 when its key is
 * absent.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

/**
 * 联系人条目
 */
public class ContactItem {

    @SerializedName("tjmyljpule")
    public String name;
    @SerializedName("cbnohqsuft")
    public int type;
    @SerializedName("uppnrmirit")
    public String remark;

}
