package app.login;

import com.facebook.FacebookException;

import e.f.y.r;

/**
 * Result callback for Facebook login. Exactly one method fires per result that reaches the
 * listener.
 */
public interface FacebookLoginCallback {
    void onSuccess(r loginResult);

    void onCancel();

    void onError(FacebookException error);
}
