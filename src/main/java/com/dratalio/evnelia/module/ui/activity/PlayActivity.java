/*
 * Receives a video address and a cover image address as extras. It sets the player up with the
 * video, loads the cover into the player's poster view, and releases every player when the screen
 * pauses.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dratalio.evnelia.R;

import app.base.BaseActivity;
import app.ui.binding.VideoPlayerBinding;
import app.helper.Helpers;
import cn.jzvd.Jzvd;

/**
 * Plays a video, its cover showing until it starts.
 */
public class PlayActivity extends BaseActivity<VideoPlayerBinding> {

    public static void start(Activity activity, String url, String cover) {
        Intent intent = new Intent(activity, PlayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("cover", cover);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The empty string is the title the player is given.
        binding.videoPlayer.setUp(getIntent().getStringExtra("url"), "");
        Helpers.loadImage(this, getIntent().getStringExtra("cover"), binding.videoPlayer.posterImageView, R.mipmap.video_placeholder);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause stops playback and frees the player whenever the screen leaves the
        // foreground, not only when it is destroyed.
        Jzvd.releaseAllVideos();
    }
}
