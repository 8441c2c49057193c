/*
 * Holds a login result: a user token, the userNimAccessToken string, flags for new user, first
 * login and password state, and the user's AppConfig.
 */
package app.model.rank;

import com.google.gson.annotations.SerializedName;

import app.helper.AppHelper;

import app.model.AppConfig;

public class LoginResponse {

    @SerializedName("axncdhcfnehssxdsjhTzuohbkwuejzn")
    public String userToken;
    @SerializedName("pcpwkgMztodtduxizufliitferpd")
    public boolean newUser;

    @SerializedName("uafsucegcr")
    public AppConfig user;
    @SerializedName("iogmpcAdicvjcmhesnslysrfTlooklkifelun")
    public String userNimAccessToken;
    /**
     * firstLogin and newUser come from separate keys, so each can be true or false regardless of
     * the other.
     */
    @SerializedName("dcqatytwaalhCjlotsmylpfpllleeuteqe")
    public boolean firstLogin;
    @SerializedName("hihahmseaPylw")
    public boolean hasPassword;


    /**
     * Builds its text through the AppHelper calls and includes only the two token fields and user,
     * so newUser, firstLogin and hasPassword never appear. user goes through
     * StringBuilder.append(Object), so a null user prints as null.
     */
    @Override
    public String toString() {
        StringBuilder b = AppHelper.newBuilder("LoginResponseBean{userToken='");
        AppHelper.appendChar(b, userToken, '\'', ", userNimAccessToken='");
        AppHelper.appendChar(b, userNimAccessToken, '\'', ", user=");
        b.append(user);
        b.append('}');
        return b.toString();
    }

}
