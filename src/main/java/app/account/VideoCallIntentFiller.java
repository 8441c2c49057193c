/*
 * After a video is cached, fills the strategy's intent with the first user as JSON, the video URLs
 * and the duration, then hands the intent to that strategy's handler.
 */
package app.account;

import com.google.gson.Gson;
import com.dratalio.lockuchat.ui.VideoCustomCallActivity;

import app.callback.ChatMarker;
import app.net.service.VideoCacheManager;

public class VideoCallIntentFiller implements VideoCacheManager.Listener {

    public final ChatMarker source;

    public VideoCallIntentFiller(RegisterRequest notifyParams, ChatMarker source) {
        this.source = source;
    }

    public void onVideoCached() {
        // The source must be a UsersLoaded instance, or this cast throws, and its users list needs
        // at least one entry for get(0).
        VideoCustomCallActivity.StrategyIntent.UsersLoaded chatMarker = (VideoCustomCallActivity.StrategyIntent.UsersLoaded) source;

        chatMarker.outer.intent.putExtra("intent_key_user_bean", new Gson().toJson((Object) chatMarker.users.get(0)));
        chatMarker.outer.intent.putExtra("intent_key_video_url", chatMarker.outer.videoUrls);
        chatMarker.outer.intent.putExtra("intent_key_video_duration", chatMarker.outer.duration);
        chatMarker.outer.handler.onIntent(chatMarker.outer.intent);
    }

}
