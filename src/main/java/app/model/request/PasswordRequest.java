package app.model.request;

/**
 * The body of setting a password (no old one) or changing it.
 */
public class PasswordRequest {

    /**
     * Leave oldPassword null when setting a first password.
     */
    public String oldPassword;
    public String password;

    public PasswordRequest(String oldPassword, String password) {
        this.oldPassword = oldPassword;
        this.password = password;
    }
}
