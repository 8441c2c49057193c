package app.model.request;

/**
 * The body of an unbind: "facebook" or "google".
 */
public class ThirdPartyUnbindRequest {

    /**
     * Must be exactly "facebook" or "google" in lowercase.
     */
    public String providerId;
}
