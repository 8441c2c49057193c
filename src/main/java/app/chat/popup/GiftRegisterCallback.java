/*
 * Parses the response body into gifts, hides the popup's loading bar and, on success, gives the
 * page and dot adapters the same list of pages.
 */
package app.chat.popup;

import java.util.ArrayList;
import java.util.List;

import app.callback.JsonHelper;
import app.callback.RequestCallback2;
import app.chat.core.model.entity.GiftInfo;
import app.common.model.ApiResponse;

/**
 * Puts the gifts into the popup's pages, eight a page, with a dot a page.
 */
public class GiftRegisterCallback implements RequestCallback2 {
    public static final int PAGE = 8;

    public final GiftPopup popup;

    public GiftRegisterCallback(GiftPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResponse(String body) {
        ApiResponse response = JsonHelper.InstanceHolder.instance.parseResponseList(body, GiftInfo.class);
        // Hidden before the code check, so it also goes away on a business error, which leaves the
        // pages as they were.
        popup.binding.loadingBar.setVisibility(android.view.View.GONE);
        if (response.code != 0) {
            return;
        }
        List<GiftInfo> gifts = (List<GiftInfo>) response.data;
        List<List<GiftInfo>> pages = new ArrayList<>();
        // For 19 gifts i takes 0, 8 and 16, giving pages of 8, 8 and 3; an empty list gives no
        // pages. Each page copies its sublist so it isn't a view of the response list.
        for (int i = 0; i < gifts.size(); i += PAGE) {
            pages.add(new ArrayList<>(gifts.subList(i, Math.min(i + PAGE, gifts.size()))));
        }
        popup.pageAdapter.setNewInstance(pages);
        popup.pointAdapter.setNewInstance(pages);
    }

    @Override
    public void onError(String error, int code) {
    }
}
