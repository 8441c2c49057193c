package app.model.request;

/**
 * A page of a list.
 */
public class PageRequest2 {

    /**
     * Neither value is checked; the caller chooses page and size.
     */
    public int page;
    public int pageSize;

    public PageRequest2(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }
}
