package app.model.response;

/**
 * Whether the user may send a chat message for free ("1"), how many free messages are left, the
 * text that goes with them and whether the user ever recharged ("1").
 */
public class ChatStatusResponse {
    /**
     * The flags are strings, so compare them with "1", not with true or the number 1.
     */
    public String freeChat;
    public int count;
    public String label;
    public String recharged;
}
