package app.model.request;

/**
 * A request about one user; lists come in the order of sortType (0: newest first).
 */
public class UserIdRequest {

    public String userId;
    /**
     * The constructor leaves this at 0, so lists come newest first unless it is changed.
     */
    public int sortType;

    public UserIdRequest(String userId) {
        this.userId = userId;
    }
}
