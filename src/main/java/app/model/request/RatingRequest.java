package app.model.request;

import java.util.List;

/**
 * The rating of a user by IM account: the tags to choose from, or the stars and tags chosen.
 */
public class RatingRequest {

    public String accid;
    /**
     * stars and tags stay 0 and null until set; in that state the request asks for the tags.
     */
    public int stars;
    public List<String> tags;

    public RatingRequest(String accid) {
        this.accid = accid;
    }
}
