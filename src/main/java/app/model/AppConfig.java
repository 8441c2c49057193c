package app.model;

import app.model.rank.MediaInfo;

/**
 * A user as the API server sends it: the signed-in user, or a host with how the user relates to
 * her (followed: the user said hi; following: the user follows her).
 */
public class AppConfig {

    public String userId;
    public String account;
    public String accountId;
    public String nickname;
    public String avatar;
    public String gender;
    public String country;
    public String id;
    public String signature;
    public String avatarUrl;
    public String badgeUrl;
    public String countryFlagUrl;
    public boolean followed;
    public boolean mutual;
    public boolean following;
    public boolean followsMe;
    public int followers;
    /** Where the avatar is kept: the city and district of its address. */
    public String city;
    public String district;
    /** 3 when she is offline. */
    public String status;
    public MediaInfo badge;
    public MediaInfo mediaInfo;

    @Override
    public String toString() {
        // Prints only userId, account and nickname; a null field shows as "null".
        return "AppConfig{userId='" + userId + "', account='" + account + "', nickname='" + nickname + "'}";
    }
}
