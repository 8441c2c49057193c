/*
 * Writes the total from a CountResult reply into MeFragment's labelSix through
 * AppHelper.setViewText, passing a new StringBuilder and an empty string alongside it.
 */
package app.home.rank;

import app.model.rank.CountResult;
import app.net.callback.ApiCallback;
import app.helper.AppHelper;

public class SetTextCallback extends ApiCallback<CountResult> {
    public final MeFragment owner;

    public SetTextCallback(MeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(CountResult data, String message) {
        CountResult result = data;
        AppHelper.setViewText(new StringBuilder(), result.total, "", owner.binding.labelSix);
    }
}
