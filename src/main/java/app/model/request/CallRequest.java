package app.model.request;

/**
 * A call to start: its type ("videoChat" or "voiceChat") and the user called.
 */
public class CallRequest {
    /**
     * No check is done here, so any string is kept as given.
     */
    public String type;
    public String toUserId;

    public CallRequest(String type, String toUserId) {
        this.type = type;
        this.toUserId = toUserId;
    }
}
