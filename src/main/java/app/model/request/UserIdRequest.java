package app.model.request;

/**
 * A request about one user.
 */
public class UserIdRequest {

    public String userId;

    public UserIdRequest(String userId) {
        this.userId = userId;
    }
}
