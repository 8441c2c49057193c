package app.event;

/**
 * Posted when the user followed someone, with that user's id.
 */
public class HiEvent {

    /**
     * The id of the user concerned, stored as given, null included.
     */
    public final String id;

    public HiEvent(String id) {
        this.id = id;
    }
}
