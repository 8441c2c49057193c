/*
 * Links the attention filter to the search fragment whose adapter receives the filtered list.
 */
package app.home.rank;

public class AttentionFilterListener implements AttentionFilter.FilterListener {
    public final AttentionSearchFragment fragment;

    public AttentionFilterListener(AttentionSearchFragment fragment) {
        this.fragment = fragment;
    }

}
