package app.model.request;

/**
 * The body of a Google bind: the id token of the sign-in.
 */
public class GoogleTokenRequest {

    /**
     * No constructor fills it, so it stays null until set.
     */
    public String accountToken;
}
