package app.event;

/**
 * Posted when the user's avatar changed, with the new picture's address.
 */
public class AvatarChangedEvent {

    /**
     * Final, so listeners get the address as it was posted and can't replace it.
     */
    public final String avatarUrl;

    public AvatarChangedEvent(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
