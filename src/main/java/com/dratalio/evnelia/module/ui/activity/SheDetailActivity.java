package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;
import app.helper.AppHelper;

/**
 * A host's profile; its screen comes with the profile.
 */
public class SheDetailActivity extends BaseActivity<ViewBinding> {

    public static void start(Context context, String userId) {
        context.startActivity(AppHelper.newExtraIntent(context, SheDetailActivity.class, "userId", userId));
    }
}
