package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;
import app.helper.AppHelper;

/**
 * The VIP offer; its screen comes with the wallet.
 */
public class VipGoodsListActivity extends BaseActivity<ViewBinding> {

    public static void start(Context context) {
        AppHelper.startActivityOf(context, VipGoodsListActivity.class);
    }
}
