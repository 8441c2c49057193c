/*
 * Handles the reply of a request made for MeFragment: when the returned PageResult has a positive
 * pageIndex, it shows imageFirst and loads the image named by sortField into it with a placeholder
 * icon; otherwise it hides that view.
 */
package app.home.rank;

import android.view.View;

import app.helper.Helpers;

import com.dratalio.evnelia.R;

import app.model.rank.PageResult;
import app.net.callback.ApiCallback;
import app.base.BaseListFragment;
import app.ui.binding.HomeBinding;

public class AvatarCallback extends ApiCallback<PageResult> {
    public final MeFragment owner;

    public AvatarCallback(MeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(PageResult data, String message) {
        PageResult result = data;
        // A null result leaves imageFirst as it was, neither shown nor hidden.
        if (result != null) {
            int count = result.pageIndex;
            if (count > 0) {
                owner.binding.imageFirst.setVisibility(View.VISIBLE);
                BaseListFragment fragment = owner;
                Helpers.loadImage(fragment, result.sortField, ((HomeBinding) fragment.binding).imageFirst, R.mipmap.level_icon_place_holder);
            } else {
                owner.binding.imageFirst.setVisibility(View.GONE);
            }
        }
    }
}
