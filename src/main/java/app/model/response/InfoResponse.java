package app.model.response;

/**
 * The free chat messages left and the text that goes with them.
 */
public class InfoResponse {
    /**
     * Same count and label as ChatStatusResponse, without its flags.
     */
    public int count;
    public String label;
}
