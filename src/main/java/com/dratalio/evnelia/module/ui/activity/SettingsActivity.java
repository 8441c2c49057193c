/*
 * Holds three settings actions. One row opens PasswordInfoActivity, one shows RatePopup, and
 * logout is passed to the listener of the fragment in MainActivity's third tab.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dratalio.evnelia.R;

import app.helper.AppHelper;
import app.home.rank.RecentUsersTab;
import app.lifecycle.ActivityStack;
import app.ui.popup.RatePopup;

/**
 * Account security, rating the app, and logging out.
 */
public class SettingsActivity extends AppCompatActivity {

    public static void start(Context context) {
        AppHelper.startActivityOf(context, SettingsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.iv_settings_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_settings_security).setOnClickListener(v -> PasswordInfoActivity.start(this));
        findViewById(R.id.tv_settings_rate).setOnClickListener(v -> new RatePopup(this).show());
        // The messages tab's listener holds the logout.
        findViewById(R.id.tv_settings_logout).setOnClickListener(v -> {
            // The first MainActivity found in ActivityStack is used; if none is open, the tap does
            // nothing.
            for (Activity activity : ActivityStack.getInstance().activities) {
                // Tab index 2 is cast to RecentUsersTab, so that tab must stay at that position.
                if (activity instanceof MainActivity) {
                    ((RecentUsersTab) ((MainActivity) activity).tabFragments.get(2)).recentUsersFragment.listener.onLogout();
                    return;
                }
            }
        });
    }
}
