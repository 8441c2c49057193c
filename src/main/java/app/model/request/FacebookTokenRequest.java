package app.model.request;

/**
 * The body of a sign-in with a Facebook access token.
 */
public class FacebookTokenRequest {

    /**
     * Both values are stored as given, with no check here.
     */
    public String accessToken;
    public String userId;

    public FacebookTokenRequest(String accessToken, String userId) {
        this.accessToken = accessToken;
        this.userId = userId;
    }
}
