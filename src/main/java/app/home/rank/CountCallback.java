/*
 * Passes the count returned by the API to MeFragment, which decides whether its badge is shown.
 */
package app.home.rank;

import app.net.callback.ApiCallback;

public class CountCallback extends ApiCallback<Integer> {

    public final MeFragment host;

    public CountCallback(MeFragment host) {
        this.host = host;
    }

    @Override
    public void onBizSuccess(Integer data, String message) {
        MeFragment.updateBadgeVisibility(host, data);
    }
}
