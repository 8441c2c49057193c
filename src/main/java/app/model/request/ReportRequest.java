package app.model.request;

/**
 * A report of a user: the reason, the user's words and the address of a picture, if any.
 */
public class ReportRequest {

    public String userId;
    public String reason;
    public String content;
    /**
     * The constructor doesn't set picture. Assign it only when there is a picture, otherwise it
     * stays null.
     */
    public String picture;

    public ReportRequest(String userId, String reason, String content) {
        this.userId = userId;
        this.reason = reason;
        this.content = content;
    }
}
