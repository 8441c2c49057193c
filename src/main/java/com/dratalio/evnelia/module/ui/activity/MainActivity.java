/*
 * Runs the main tabbed screen and the IM session hooks that last as long as it does. onCreate
 * pairs four icon sets with four fragments in a pager and tab layout kept in step by two
 * listeners. It also builds the home popup, registers message notifications, the online status
 * observer and the video call signalling observer, restarts the heartbeat and posts the first data
 * load to the main thread. onDestroy undoes the three registrations. OnlineStatusObserver reloads
 * data once the IM reports a login, and tries to log in again when the connection breaks or the
 * session is logged out.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;

import androidx.fragment.app.Fragment;

import com.dratalio.evnelia.R;
import com.flyco.tablayout.listener.CustomTabEntity;

import com.dratalio.lockuchat.aavg2.nertcvideocall.model.impl.NERTCVideoCallImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

import com.dratalio.lockuchat.ui.FloatNotificationManager;
import com.dratalio.lockuchat.utils.im.IMLoginHelper;

import app.base.BaseActivity;
import app.base.PopupHelper;
import app.common.ApiConfig;
import app.evnelia.ui.listener.MainChatClickListener;
import app.evnelia.ui.listener.DismissDialogClickListener;
import app.evnelia.ui.listener.MainActivityDataCallback;
import app.evnelia.ui.listener.MainExitClickListener;
import app.evnelia.ui.listener.MainImagesCallback;
import app.evnelia.ui.listener.MainLoadRunnable;
import app.evnelia.ui.listener.MainPageChangeListener;
import app.evnelia.ui.listener.MainTabSelectListener;
import app.helper.AppHelper;
import app.home.rank.CountryTabFragment;
import app.home.rank.MeFragment;
import app.home.rank.RankTabsFragment;
import app.home.rank.RecentUsersTab;
import app.model.SizeHolder;
import app.model.rank.UserWrapper;
import app.net.service.HeartbeatManager;
import app.net.service.HttpClient;
import app.net.service.SpUtil;
import app.net.service.UserSession;
import app.ui.binding.FragmentTabsBinding;
import app.ui.binding.HomePopupBinding;
import app.ui.widget.FragmentTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: four tabs (home, rank, messages, me) over a pager, the home popup, and the exit
 * popup on Back. The heartbeat runs from here.
 */
public class MainActivity extends BaseActivity<FragmentTabsBinding> {

    /**
     * Normal and selected icons are parallel arrays indexed by tab, in the same order as the
     * fragments added in onCreate; both must have four entries.
     */
    public final int[] tabIconsNormal = {R.mipmap.home_normal, R.mipmap.rank_normal, R.mipmap.message_normal, R.mipmap.me_normal};
    public final int[] tabIconsSelected = {R.mipmap.home_selected, R.mipmap.rank_selected, R.mipmap.message_selected, R.mipmap.me_selected};
    public final ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
    public final List<Fragment> tabFragments = new ArrayList<>();
    public final RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * Bound to the main looper, so posted runnables run on the UI thread after the current work,
     * such as onCreate, returns.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int currentTab;
    public boolean dataLoaded;
    public UserWrapper userWrapper;
    public HomePopupBinding headerBinding;
    public PopupHelper popup;
    /** Tells of messages that arrive outside their chat. */
    public FloatNotificationManager floatNotificationManager;
    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    public OnlineStatusObserver onlineStatusObserver;

    public static void start(Context context) {
        AppHelper.startActivityOf(context, MainActivity.class);
    }

    /**
     * Static accessor that hands the tab binding to code holding only this activity.
     */
    public static FragmentTabsBinding getTabBinding(MainActivity activity) {
        return activity.binding;
    }

    /**
     * Loads the home popup's user and warms the image cache with the recommended avatars.
     */
    public static void loadData(MainActivity activity) {
        // Both requests send an empty body; their callbacks receive this activity.
        HttpClient.getInstance().postJson(ApiConfig.HOME_POPUP, activity, new Object(), new MainActivityDataCallback(activity));
        HttpClient.getInstance().postJson(ApiConfig.HOME_AVATARS, activity, new Object(), new MainImagesCallback(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentTabsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        for (int i = 0; i < tabIconsNormal.length; i++) {
            // SizeHolder takes the selected icon first and the normal one second.
            tabItems.add(new SizeHolder(tabIconsSelected[i], tabIconsNormal[i]));
        }
        tabFragments.add(new CountryTabFragment());
        tabFragments.add(new RankTabsFragment());
        tabFragments.add(new RecentUsersTab());
        tabFragments.add(new MeFragment());
        binding.pager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), tabFragments, null));
        // The limit equals the tab count, four, so every tab fragment stays alive while switching
        // tabs.
        binding.pager.setOffscreenPageLimit(tabFragments.size());
        binding.pager.addOnPageChangeListener(new MainPageChangeListener(this));
        binding.tabLayout.setTabData(tabItems);
        binding.tabLayout.setOnTabSelectListener(new MainTabSelectListener(this));

        // The home popup is built once here and kept in popup; its close button dismisses this
        // same instance.
        popup = new PopupHelper(this);
        popup.layoutId = R.layout.popup_home;
        popup.build();
        headerBinding = HomePopupBinding.bind(popup.contentView);
        headerBinding.closeImage.setOnClickListener(new DismissDialogClickListener(this, popup));
        popup.contentView.findViewById(R.id.tv_home_popup_chat).setOnClickListener(new MainChatClickListener(this));

        floatNotificationManager = new FloatNotificationManager(getApplicationContext());
        floatNotificationManager.register(true);
        onlineStatusObserver = new OnlineStatusObserver(this);
        // This observer also removes itself on a successful login, and is removed again in
        // onDestroy.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, true);
        NIMClient.getService(SignallingServiceObserver.class).observeOnlineNotification(NERTCVideoCallImpl.getInstance(), true);
        HeartbeatManager.getInstance().restart();
        // Posting defers the first load until onCreate has finished and the views are in place.
        handler.post(new MainLoadRunnable(new LoadCallback(this)));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the newest intent when the activity is reused.
        setIntent(intent);
    }

    /**
     * Back offers the exit popup instead of leaving.
     */
    @Override
    public void onBackPressed() {
        // A new exit popup is built on every Back press and stored in popup, replacing the home
        // popup reference; its cancel button dismisses this exit popup.
        popup = new PopupHelper(this);
        popup.layoutId = R.layout.popup_exit;
        popup.build();
        popup.contentView.findViewById(R.id.tv_exit_confirm).setOnClickListener(new MainExitClickListener(this));
        popup.contentView.findViewById(R.id.tv_exit_cancel).setOnClickListener(new DismissDialogClickListener(this, popup));
        popup.popupWindow.showAtLocation(binding.rootView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onDestroy() {
        // The same observer instances registered in onCreate are removed before the activity is
        // destroyed.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, false);
        NIMClient.getService(SignallingServiceObserver.class).observeOnlineNotification(NERTCVideoCallImpl.getInstance(), false);
        // Unregisters the float notifications registered with true in onCreate.
        floatNotificationManager.register(false);
        super.onDestroy();
    }

    /**
     * Holds the activity for the runnable that loads the main screen's data.
     */
    public static class LoadCallback {

        public final MainActivity activity;

        public LoadCallback(MainActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * One-shot listener for the online status of the session, bound to the tab activity that
     * registered it. A dropped connection logs the IM in again with the saved session.
     */
    public static class OnlineStatusObserver implements Observer<StatusCode> {
        public final MainActivity activity;

        public OnlineStatusObserver(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onEvent(StatusCode code) {
            // After a login the observer removes itself, so the data load below runs for the first
            // LOGINED event only.
            if (code == StatusCode.LOGINED) {
                NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(this, false);
                activity.handler.post(new MainLoadRunnable(new LoadCallback(activity)));
            } else if (code == StatusCode.NET_BROKEN || code == StatusCode.UNLOGIN) {
                // The IM token is read from shared preferences under its saved key, with the
                // account id taken from the stored user.
                String imToken = SpUtil.getString2(UserSession.getInstance().context, "sp_im_token_key");
                // All three outcomes are empty, so the result of this attempt is not acted on
                // here.
                IMLoginHelper.getInstance().login(UserSession.getInstance().getUser().accountId, imToken, new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                    }

                    @Override
                    public void onFailed(int failCode) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
            }
        }
    }
}
