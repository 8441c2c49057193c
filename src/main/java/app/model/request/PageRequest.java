package app.model.request;

/**
 * A page of hosts of one country; an empty country asks for all.
 */
public class PageRequest {

    public int page;
    public int pageSize;
    /**
     * page and pageSize are not checked; the caller chooses both.
     */
    public String country;

    public PageRequest(int page, int pageSize, String country) {
        this.page = page;
        this.pageSize = pageSize;
        this.country = country;
    }
}
