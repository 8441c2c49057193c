package app.model.request;

/**
 * A picture of my space to delete, by its id.
 */
public class DeleteRequest {
    /**
     * No constructor, so it stays 0 until set.
     */
    public long timestamp;
}
