/*
 * Receives the ID token from a finished Google sign-in, or a failure.
 */
package app.login;

public interface GoogleLoginCallback {
    void onToken(String idToken);
    void onFailure();


}
