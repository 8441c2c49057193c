package app.model.response;

/**
 * A reported call: its channel and the IM account of the user called.
 */
public class CallResponse {

    /**
     * An int, so it cannot hold a channel id above 2^31 - 1.
     */
    public int channelId;
    public String accid;
}
