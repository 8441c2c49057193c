package app.net.service;

import android.content.Context;

import app.base.BaseApplication;
import app.model.AppConfig;
import app.model.rank.LoginResponse;

/**
 * The signed-in session, kept in the "auto" preferences: token, user id, IM token, password of
 * the last password login and the user.
 */
public class UserSession {

    public static UserSession instance;
    public final Context context;
    public AppConfig config;

    public UserSession(Context context) {
        this.context = context;
    }

    /**
     * Created lazily on the first call and bound to the application context, so it outlives any
     * single activity.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession(BaseApplication.instance);
        }
        return instance;
    }

    public String getToken() {
        return SpUtil.getString2(context, "sp_token_key");
    }

    public void setToken(String token) {
        SpUtil.putString(context, "sp_token_key", token);
    }

    public void setImToken(String imToken) {
        SpUtil.putString(context, "sp_im_token_key", imToken);
    }

    public void setUserId(String userId) {
        SpUtil.putString(context, "sp_user_id_key", userId);
    }

    /** Keeps the password of the last password login, empty for a new user. */
    public void setAccount(String password) {
        SpUtil.putString(context, "sp_pwd_key", password);
    }

    public void setConfig(AppConfig config) {
        this.config = config;
    }

    public AppConfig getUser() {
        // The in-memory config wins; preferences are read only until saveUser or setConfig has run
        // in this process.
        return config != null ? config : SpUtil.getUser();
    }

    /** Saves the user as the server last sent it. */
    public void saveUser(AppConfig user) {
        // Stored and kept in memory together, so getUser returns the new user from either source.
        SpUtil.saveUser(user);
        setConfig(user);
    }

    public boolean hasPassword() {
        // Set from the login response by saveUser(LoginResponse).
        return SpUtil.getBoolean2(context, "Has_PWB");
    }

    /** Saves what a login answered, as registration does field by field. */
    public void saveUser(LoginResponse data) {
        SpUtil.putString(context, "sp_account_key", data.user.account);
        setUserId(data.user.userId);
        // The token and the user are written together, so the stored user always belongs to the
        // stored token.
        setToken(data.userToken);
        setImToken(data.userNimAccessToken);
        SpUtil.saveUser(data.user);
        setConfig(data.user);
        SpUtil.putBoolean(context, "Has_PWB", data.hasPassword);
    }
}
