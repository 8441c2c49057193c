/*
 * Preloads every avatar URL from a user list into Glide so that later loads of the same images can
 * be served from its cache.
 */
package app.evnelia.ui.listener;

import com.dratalio.evnelia.module.ui.activity.MainActivity;

import app.model.rank.UserBrief;
import app.net.callback.ApiCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MainImagesCallback extends ApiCallback<List<UserBrief>> {

    public final MainActivity activity;

    public MainImagesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<UserBrief> data, String responseBody) {
        // A null list is skipped, and an empty list loads nothing. Neither path changes the
        // loading state.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                String avatar = data.get(i).avatar;
                new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                // Each avatar gets its own Glide request bound to the activity's lifecycle. A null
                // avatar is passed to load unchanged.
                RequestBuilder builder = Glide.with(activity).asDrawable();
                builder = builder.load(avatar);
                // preload the image at its original size
                builder.preload(Integer.MIN_VALUE, Integer.MIN_VALUE);
            }
        }
    }

    @Override
    public void onFailure(int errorCode, int statusCode, String responseString, List<UserBrief> errData) {
        // Only the failure path hides loading; a successful preload leaves it as it is.
        activity.hideLoading();
    }

}
