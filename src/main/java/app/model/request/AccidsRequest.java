package app.model.request;

import java.util.List;

/**
 * IM accounts whose users are asked for.
 */
public class AccidsRequest {

    /**
     * The list is kept, not copied, so the caller's later changes show in the body.
     */
    public List<String> accids;

    public AccidsRequest(List<String> accids) {
        this.accids = accids;
    }
}
