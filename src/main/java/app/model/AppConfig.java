package app.model;

import app.model.rank.MediaInfo;

/**
 * The signed-in user as the API server sends it.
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
    public MediaInfo badge;
    public MediaInfo mediaInfo;

    @Override
    public String toString() {
        return "AppConfig{userId='" + userId + "', account='" + account + "', nickname='" + nickname + "'}";
    }
}
