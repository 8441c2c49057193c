/*
 * Keeps the VIP intro reply on VipGoodsListActivity and, when the popup exists, shows its name as
 * HTML in the popup title.
 */
package app.evnelia.ui.listener;

import android.text.Html;
import android.widget.TextView;

import com.dratalio.evnelia.module.ui.activity.VipGoodsListActivity;

import app.model.rank.NameBean;
import app.net.callback.ApiCallback;
import app.ui.popup.PromptPopup;

public class VipIntroCallback extends ApiCallback<NameBean> {

    public final VipGoodsListActivity activity;

    public VipIntroCallback(VipGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(NameBean name, String responseBody) {
        // popupData is stored even when null or when no popup exists yet, so the latest reply is
        // still available to the activity later.
        activity.popupData = name;
        PromptPopup popup = activity.popup;
        if (popup != null && name != null) {
            String content = name.name;
            TextView titleView = popup.titleView;
            if (titleView != null) {
                // Html.fromHtml renders the markup in name.name instead of showing the tags as
                // text.
                titleView.setText(Html.fromHtml(content));
            }
        }
    }

}
