package app.model.request;

/**
 * The body of a heartbeat: the seconds until the next one.
 */
public class HeartbeatRequest {

    /**
     * In seconds: pass 30 for a beat every half minute.
     */
    public int interval;

    public HeartbeatRequest(int interval) {
        this.interval = interval;
    }
}
