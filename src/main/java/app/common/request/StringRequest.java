package app.common.request;

/**
 * A request about one user.
 */
public class StringRequest {
    /**
     * Public and mutable; a null id is stored as given, with no check.
     */
    public String toUserId;

    public StringRequest(String toUserId) {
        this.toUserId = toUserId;
    }
}
