/*
 * Receives the outcome of a Facebook login: result, cancel or SDK error.
 */
package app.login;

import com.facebook.FacebookException;

import com.facebook.login.LoginResult;

public interface FacebookLoginCallback {
    void onSuccess(LoginResult loginResult);

    void onCancel();

    void onError(FacebookException error);
}
