package app.model.bean;

/**
 * The RTC token of a call's channel.
 */
public class TokenResponse {

    /**
     * Null until the server's answer fills it.
     */
    public String token;
}
