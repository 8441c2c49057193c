package app.evnelia.ui.listener;

import com.dratalio.evnelia.module.ui.activity.MainActivity;

import app.model.rank.UserBrief;
import app.net.callback.ApiCallback;

import e.c.a.Glide;
import e.c.a.RequestBuilder;
import e.c.a.RequestManager;
import e.c.a.l.q.DiskCacheStrategy;
import e.c.a.p.RequestOptions;
import e.c.a.p.g.PreloadTarget;

import java.util.List;

public class MainImagesCallback extends ApiCallback<List<UserBrief>> {

    public final MainActivity activity;

    public MainImagesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<UserBrief> data, String responseBody) {
        // Warms the image cache with every avatar in the list so the images appear at once later.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                String avatar = data.get(i).avatar;
                new RequestOptions().diskCacheStrategy(DiskCacheStrategy.b);
                RequestBuilder builder = Glide.with(activity).k();
                builder.F = avatar;
                builder.J = true;
                RequestManager manager = builder.B;
                // preload the image at its original size
                builder.into(new PreloadTarget<>(manager, Integer.MIN_VALUE, Integer.MIN_VALUE));
            }
        }
    }

    @Override
    public void onFailure(int errorCode, int statusCode, String responseString, List<UserBrief> errData) {
        // Loading is hidden only on failure here.
        activity.hideLoading();
    }

}
