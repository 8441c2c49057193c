/*
 * Writes the share, comment and like counts from the API into MeFragment's three stat labels.
 */
package app.home.rank;

import app.model.rank.CountStats;
import app.net.callback.ApiCallback;

public class DiamondStatsCallback extends ApiCallback<CountStats> {
    public final MeFragment host;

    public DiamondStatsCallback(MeFragment host) {
        this.host = host;
    }

    @Override
    public void onBizSuccess(CountStats data, String message) {
        // labelThree gets shares, labelTwo comments and labelOne likes, in that reverse order.
        host.binding.labelThree.setText(String.valueOf(data.shareCount));
        host.binding.labelTwo.setText(String.valueOf(data.commentCount));
        host.binding.labelOne.setText(String.valueOf(data.likeCount));
    }
}
