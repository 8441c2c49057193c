/*
 * Shows the signed-in user's avatar, and a tap anywhere on the screen opens the system content
 * picker to choose a new one. onCreate loads the current avatar with a placeholder chosen by
 * gender. onActivityResult hands the chosen picture to Tiny, which compresses it to a file and
 * reports to AvatarPickCallback.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dratalio.evnelia.R;
import com.zxy.tiny.Tiny;

import app.base.BaseActivity;
import app.evnelia.ui.listener.AvatarPickCallback;
import app.helper.AppHelper;
import app.model.AppConfig;
import app.net.service.UserSession;
import app.ui.binding.ItemCoverBinding;
import app.helper.Helpers;

/**
 * The user's avatar: a tap picks a picture, which is compressed and uploaded.
 */
public class UploadAvatarActivity extends BaseActivity<ItemCoverBinding> {

    /**
     * Request code that marks the picker's result in onActivityResult; results with any other code
     * are ignored there.
     */
    public static final int PICK_IMAGE = 190;

    public AppConfig userInfo;

    public static void start(Context context) {
        AppHelper.startActivityOf(context, UploadAvatarActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ItemCoverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userInfo = UserSession.getInstance().getUser();
        // Gender "1" gets the male placeholder; any other value, null included, gets the female
        // one.
        Helpers.loadImage(this, userInfo.avatar, binding.iconView,
                "1".equals(userInfo.gender) ? R.mipmap.ic_male_portrait_placeholder : R.mipmap.ic_female_portrait_placeholder);
        // The listener sits on the root view, so a tap anywhere on the screen opens the picker,
        // filtered to images.
        binding.getRoot().setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
    }

    /** The picked picture is compressed, then uploaded. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no Intent or no Uri, does nothing.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Tiny.getInstance().source(data.getData()).asFile().compress(new AvatarPickCallback(this));
        }
    }
}
