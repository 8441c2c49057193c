package app.event;

/**
 * Posted when a user was blocked, so the lists drop that user.
 */
public class ProfileChangedEvent {

    /**
     * Stored as given; the event carries no other data about the user.
     */
    public final String userId;

    public ProfileChangedEvent(String userId) {
        this.userId = userId;
    }
}
