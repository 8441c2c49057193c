package app.event;

/**
 * Posted when the user followed (1001) or unfollowed (1002) someone, with that user's id.
 */
public class FollowEvent {

    /**
     * The constructor does no check and keeps any int as given.
     */
    public final int type;
    public final String userId;

    public FollowEvent(int type, String userId) {
        this.type = type;
        this.userId = userId;
    }
}
