/*
 * Holds basic account data that Gson reads and writes under each field's annotated JSON key
 * instead of its Java name.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

/**
 * 账号基本信息
 */
public class AccountInfo {

    @SerializedName("vpqicmdsuekeowfIafd")
    public long userId;
    @SerializedName("vrlinadarentoipUoorjkl")
    public String nickname;
    @SerializedName("ceeojhvhmetwrfmUmgruhl")
    public String avatarUrl;
    @SerializedName("depefkselc")
    public String phone;

}
