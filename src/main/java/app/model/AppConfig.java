package app.model;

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
    public int age;
    public String country;

    @Override
    public String toString() {
        return "AppConfig{userId='" + userId + "', account='" + account + "', nickname='" + nickname + "'}";
    }
}
