package com.dratalio.evnelia;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.dratalio.evnelia.module.ui.activity.LoginIndexActivity;
import com.dratalio.evnelia.module.ui.activity.MainActivity;
import com.dratalio.evnelia.module.ui.activity.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.rank.MeFragment;
import server.ApiServer;
import server.ImServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    ApiServer server;
    ApiServer.Account me;
    MainActivity main;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        me = server.addAccount("me", "secret", "Me", "US");
    }

    @After
    public void stop() {
        server.stop();
    }

    SettingsActivity settings() throws Exception {
        main = Screens.login("me", "secret");
        main.binding.tabLayout.getChildAt(3).performClick();
        ((MeFragment) main.tabFragments.get(3)).binding.itemEight.performClick();
        return (SettingsActivity) Screens.next(main);
    }

    static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    @Test
    public void twoStarsLeadToFeedbackAndFiveToTheStorePage() throws Exception {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.tv_settings_rate).performClick();
        popup().findViewById(R.id.rate_star_2).performClick();
        popup().findViewById(R.id.ll_rate_feedback).performClick();
        assertNotNull(popup().findViewById(R.id.et_search));

        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + settings.getPackageName())).setPackage("com.android.vending");
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new android.content.pm.ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "Store";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        settings.findViewById(R.id.tv_settings_rate).performClick();
        popup().findViewById(R.id.rate_star_5).performClick();
        assertEquals(View.VISIBLE, popup().findViewById(R.id.ll_rate_store).getVisibility());
        popup().findViewById(R.id.tv_rate_store).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=" + settings.getPackageName(), opened.getDataString());
    }

    @Test
    public void logoutShowsTheLoginScreenAndLeavesTheIm() throws Exception {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.tv_settings_logout).performClick();
        assertEquals(LoginIndexActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertNull(ImServer.loggedIn);
    }
}
