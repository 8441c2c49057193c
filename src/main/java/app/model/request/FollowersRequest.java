package app.model.request;

/**
 * A page of one of the user's follow lists, named by type.
 */
public class FollowersRequest {

    /**
     * page starts at 1, as the callers shown use it. type is one of AttentionSearchFragment.TYPES.
     */
    public int page;
    public int pageSize;
    public String type;

    public FollowersRequest(int page, int pageSize, String type) {
        this.page = page;
        this.pageSize = pageSize;
        this.type = type;
    }
}
