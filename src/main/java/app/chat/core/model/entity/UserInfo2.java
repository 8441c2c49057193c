package app.chat.core.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A user as the conversation list shows them.
 */
public class UserInfo2 {

    /** The level badge. */
    public static class LevelInfo {
        public int level;
        public String iconUrl;
    }

    /**
     * The API's user id, kept apart from the IM account in accid.
     */
    public String userId;
    /** The IM account; the signed-in user's, read from AppConfig, is its accountId. */
    @SerializedName(value = "accid", alternate = "accountId")
    public String accid;
    public String nickname;
    public String avatarName;
    public String avatarUrl;
    public String countryUrl;
    public boolean online;
    public boolean busy;
    /**
     * Null when the JSON has no levelInfo object.
     */
    public LevelInfo levelInfo;
}
