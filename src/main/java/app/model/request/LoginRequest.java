package app.model.request;

/**
 * The body of a password login.
 */
public class LoginRequest {

    /**
     * Both fields are kept exactly as given, with no trimming.
     */
    public String account;
    public String password;

    public LoginRequest(String account, String password) {
        this.account = account;
        this.password = password;
    }
}
